// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

import java.util.*;

public class Item implements ItemLike {
	/** Each block's item, filled as block items are made. */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public static class Properties {
	}
}
