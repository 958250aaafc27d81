// Stand-in for Create's KineticBlockEntityRenderer.
package com.simibubi.create.content.kinetics.base;

import net.createmod.catnip.render.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.state.*;

public abstract class KineticBlockEntityRenderer<T extends KineticBlockEntity> {
	protected KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
	}

	protected abstract SuperByteBuffer getRotatedModel(T blockEntity, BlockState state);

	/**
	 * Returns the model instead of drawing it; Create's renderer draws into buffers.
	 */
	public SuperByteBuffer render(T blockEntity) {
		return getRotatedModel(blockEntity, blockEntity.getBlockState());
	}
}
