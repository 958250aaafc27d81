/*
 * Andesite variant of Create's large water wheel block, which hands out the andesite block entity
 * type so its speed comes from AndesiteLargeWaterWheelBlockEntity.
 */
package com.hp.riverpower.content;

import com.hp.riverpower.RiverPowerContent;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class AndesiteLargeWaterWheelBlock extends LargeWaterWheelBlock {

    public AndesiteLargeWaterWheelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends LargeWaterWheelBlockEntity> getBlockEntityType() {
        // Resolved through the registry holder on each call, so registration must be finished
        // before the block asks for its entity type.
        return RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL_ENTITY.get();
    }
}
