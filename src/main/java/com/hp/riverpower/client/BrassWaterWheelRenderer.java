/*
 * Draws the brass large water wheel without instancing. It picks the plain or extension brass
 * model from the block state and turns it to lie along the wheel's axis. The kinetic base renderer
 * then spins it.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Block entity renderer for the brass large water wheel; the counterpart of {@link BrassWaterWheelVisual}. */
public final class BrassWaterWheelRenderer extends KineticBlockEntityRenderer<BrassLargeWaterWheelBlockEntity> {
    public BrassWaterWheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(BrassLargeWaterWheelBlockEntity blockEntity, BlockState state) {
        // Pairing AXIS with POSITIVE gives one facing per axis whichever end is meant. For a Z
        // axis this is the positive Z direction.
        Direction facing = Direction.m_122390_(
                Direction.AxisDirection.POSITIVE,
                state.m_61143_(LargeWaterWheelBlock.AXIS));
        // brassWheel returns the extension model when the EXTENSION property is true, and the
        // plain brass model otherwise.
        return CachedBuffers.partialFacingVertical(RiverPowerModels.brassWheel(state), state, facing);
    }
}
