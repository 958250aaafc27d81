// Stand-in for Create's KineticBlockEntityRenderer: draws what getRotatedModel gives. Nothing is drawn
// here; render hands back that buffer.
package com.simibubi.create.content.kinetics.base;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;

public abstract class KineticBlockEntityRenderer<T extends KineticBlockEntity> {
    protected KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    protected abstract SuperByteBuffer getRotatedModel(T blockEntity, BlockState state);

    public SuperByteBuffer render(T blockEntity) {
        return getRotatedModel(blockEntity, blockEntity.getBlockState());
    }
}
