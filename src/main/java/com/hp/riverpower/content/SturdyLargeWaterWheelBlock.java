/*
 * Sturdy variant of Create's large water wheel block, which only overrides the entity type so the
 * wheel runs as a SturdyLargeWaterWheelBlockEntity.
 */
package com.hp.riverpower.content;

import com.hp.riverpower.RiverPowerContent;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class SturdyLargeWaterWheelBlock extends LargeWaterWheelBlock {

    public SturdyLargeWaterWheelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends LargeWaterWheelBlockEntity> getBlockEntityType() {
        // Looked up through the registry holder on each call, which needs registration to have
        // completed.
        return RiverPowerContent.STURDY_LARGE_WATER_WHEEL_ENTITY.get();
    }
}
