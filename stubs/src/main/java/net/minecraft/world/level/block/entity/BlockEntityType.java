// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;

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
		/**
		 * Minecraft's supplier takes only position and state; this one also gets the type.
		 */
		T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
	}
}
