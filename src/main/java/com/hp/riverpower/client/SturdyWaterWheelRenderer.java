/*
 * Draws the sturdy large water wheel without instancing. It picks the plain or extension sturdy
 * model from the block state and turns it along the wheel's axis. The kinetic base renderer then
 * applies the spin.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

/** Block entity renderer for the sturdy large water wheel; the counterpart of {@link SturdyWaterWheelVisual}. */
public final class SturdyWaterWheelRenderer extends KineticBlockEntityRenderer<SturdyLargeWaterWheelBlockEntity> {
    public SturdyWaterWheelRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected SuperByteBuffer getRotatedModel(SturdyLargeWaterWheelBlockEntity blockEntity, BlockState state) {
        // AXIS is paired with POSITIVE, so each axis maps to a single facing. For a Y axis this is
        // the upward direction.
        Direction facing = Direction.m_122390_(
                Direction.AxisDirection.POSITIVE,
                state.m_61143_(LargeWaterWheelBlock.AXIS));
        // sturdyWheel gives the extension model when the EXTENSION property is true, and the plain
        // sturdy model otherwise.
        return CachedBuffers.partialFacingVertical(RiverPowerModels.sturdyWheel(state), state, facing);
    }
}
