// Stand-in for Minecraft's BlockEntityType: makes its block entities, and knows the blocks it is valid for.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import java.util.Set;

public final class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public T create(BlockPos pos, BlockState state) {
        return factory.create(this, pos, state);
    }

    public boolean isValid(BlockState state) {
        return validBlocks.contains(state.m_60734_());
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }
}
