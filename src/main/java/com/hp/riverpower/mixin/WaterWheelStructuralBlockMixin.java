/*
 * Patches Create's WaterWheelStructuralBlock so that the structural parts of the three variant
 * wheels act as parts of their own wheel. Both injections run at the head of the original method.
 * They act only when stillValid accepts the structural block and its master is one of the variant
 * blocks. Otherwise Create's method runs unchanged.
 */
package com.hp.riverpower.mixin;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlock;
import com.hp.riverpower.content.BrassLargeWaterWheelBlock;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlock;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = WaterWheelStructuralBlock.class, remap = false)
public abstract class WaterWheelStructuralBlockMixin {

    /**
     * Two method names are listed so the injection matches the target under either name.
     */
    @Inject(method = {"getCloneItemStack", "m_7397_"}, at = @At("HEAD"), cancellable = true)
    private void riverpower$pickWheel(BlockGetter level, BlockPos pos, BlockState state,
            CallbackInfoReturnable<ItemStack> callback) {
        if (!AllBlocks.WATER_WHEEL_STRUCTURAL.get().stillValid(level, pos, state, false)) {
            return;
        }

        BlockState masterState = level.m_8055_(WaterWheelStructuralBlock.getMaster(level, pos, state));
        // Only the three variant wheels are handled, and a plain Create wheel keeps the original
        // pick result.
        if (masterState.m_60734_() instanceof AndesiteLargeWaterWheelBlock
                || masterState.m_60734_() instanceof BrassLargeWaterWheelBlock
                || masterState.m_60734_() instanceof SturdyLargeWaterWheelBlock) {
            // Setting the return value cancels the original method, so picking gives the variant
            // wheel's own block item.
            callback.setReturnValue(new ItemStack(masterState.m_60734_()));
        }
    }

    @Inject(method = {"updateShape", "m_7417_"}, at = @At("HEAD"), cancellable = true)
    private void riverpower$updateWheel(BlockState state, Direction direction, BlockState neighbor,
            LevelAccessor level, BlockPos pos, BlockPos neighborPos, CallbackInfoReturnable<BlockState> callback) {
        // Structural blocks that stillValid rejects fall through to Create's own updateShape.
        if (!AllBlocks.WATER_WHEEL_STRUCTURAL.get().stillValid(level, pos, state, false)) {
            return;
        }

        BlockPos master = WaterWheelStructuralBlock.getMaster(level, pos, state);
        BlockState masterState = level.m_8055_(master);
        if (masterState.m_60734_() instanceof AndesiteLargeWaterWheelBlock
                || masterState.m_60734_() instanceof BrassLargeWaterWheelBlock
                || masterState.m_60734_() instanceof SturdyLargeWaterWheelBlock) {
            // Schedule a tick on the master wheel and keep this structural block unchanged
            Block block = masterState.m_60734_();
            // The one-tick delay is queued only when the m_183582_ check on the master position
            // and block returns false.
            if (!level.m_183326_().m_183582_(master, block)) {
                level.m_186460_(master, block, 1);
            }
            // Returning the incoming state cancels Create's updateShape, so for variant wheels its
            // handling of this structural block is skipped.
            callback.setReturnValue(state);
        }
    }
}
