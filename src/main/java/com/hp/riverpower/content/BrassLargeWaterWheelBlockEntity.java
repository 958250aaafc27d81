/*
 * Block entity for the brass wheel, which turns away item-based material changes and takes its
 * speed from flowScore scaled by the brass rpm setting.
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

public final class BrassLargeWaterWheelBlockEntity extends LargeWaterWheelBlockEntity {

    public BrassLargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public InteractionResult applyMaterialIfValid(ItemStack stack) {
        // Every stack gets PASS, so the inherited material handling never runs on this wheel.
        return InteractionResult.PASS;
    }

    @Override
    public float getGeneratedSpeed() {
        // flowScore goes through Mth.m_14045_ with bounds -1 and 1 and is multiplied by the brass
        // rpm, so doubling that setting doubles the speed for the same flowScore.
        return Mth.m_14045_(this.flowScore, -1, 1) * RiverPowerConfig.BRASS.rpm();
    }
}
