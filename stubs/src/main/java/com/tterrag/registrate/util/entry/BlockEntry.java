// Stand-in for Registrate's BlockEntry: a registered block, which also stands for its item.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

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
