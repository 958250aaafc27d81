/*
 * Block entity for the andesite wheel, which refuses item-based material changes and derives its
 * speed from the wheel's flowScore and the andesite rpm setting.
 */
package com.hp.riverpower.content;

import com.hp.riverpower.RiverPowerConfig;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class AndesiteLargeWaterWheelBlockEntity extends LargeWaterWheelBlockEntity {

    public AndesiteLargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public InteractionResult applyMaterialIfValid(ItemStack stack) {
        // PASS is returned for every stack, replacing the inherited material handling for this
        // wheel.
        return InteractionResult.PASS;
    }

    @Override
    public float getGeneratedSpeed() {
        // flowScore passes through Mth.m_14045_ with bounds -1 and 1 and is then multiplied by the
        // configured rpm, so an rpm of zero gives zero speed.
        return Mth.m_14045_(this.flowScore, -1, 1) * RiverPowerConfig.ANDESITE.rpm();
    }
}
