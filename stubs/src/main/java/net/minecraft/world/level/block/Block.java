// Stand-in for Minecraft's Block: knows its state properties and their defaults, and its item.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.Map;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** The default state. */
    public final BlockState m_49966_() {
        return defaultState;
    }

    protected final void registerDefaultState(BlockState state) {
        defaultState = state;
    }

    /** The block entity that a placed block gets; most blocks have none. */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.get(this);
    }
}
