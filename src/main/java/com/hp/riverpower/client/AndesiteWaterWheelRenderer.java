/*
 * Draws the andesite large water wheel without instancing. It picks the plain or extension wheel
 * model from the block state and turns it to lie along the wheel's axis. The kinetic base renderer
 * then spins it.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Block entity renderer for the andesite large water wheel; the counterpart of {@link AndesiteWaterWheelVisual}. */
public final class AndesiteWaterWheelRenderer extends KineticBlockEntityRenderer<AndesiteLargeWaterWheelBlockEntity> {
    public AndesiteWaterWheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(AndesiteLargeWaterWheelBlockEntity blockEntity, BlockState state) {
        // The AXIS value is paired with POSITIVE, so both ends of an axis give one facing. For an
        // X axis this is the positive X direction.
        Direction facing = Direction.m_122390_(
                Direction.AxisDirection.POSITIVE,
                state.m_61143_(LargeWaterWheelBlock.AXIS));
        // RiverPowerModels returns the extension model when the state's EXTENSION property is
        // true, and the plain wheel model otherwise.
        return CachedBuffers.partialFacingVertical(RiverPowerModels.andesiteWheel(state), state, facing);
    }
}
