// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class BlockEntry<T extends Block> extends RegistryObject<T> implements ItemLike {
	public BlockEntry(ResourceLocation id) {
		super(id);
	}

	public ItemStack asStack() {
		return new ItemStack(get());
	}

	@Override
	public Item m_5456_() {
		return get().m_5456_();
	}
}
