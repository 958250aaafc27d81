// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public final class ItemStack {
	private final Item item;
	private int count = 1;

	public ItemStack(ItemLike item) {
		this.item = item.m_5456_();
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	/** Whether this stack holds that item. */
	public boolean m_150930_(Item item) {
		return this.item == item;
	}

	/** Shrinks the count. */
	public void m_41774_(int amount) {
		count -= amount;
	}
}
