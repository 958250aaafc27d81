/*
 * Brass variant of Create's large water wheel block, whose only change is handing out the brass
 * block entity type so speed comes from BrassLargeWaterWheelBlockEntity.
 */
package com.hp.riverpower.content;

import com.hp.riverpower.RiverPowerContent;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class BrassLargeWaterWheelBlock extends LargeWaterWheelBlock {

    public BrassLargeWaterWheelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends LargeWaterWheelBlockEntity> getBlockEntityType() {
        // Read from the registry holder on every call, so the entity type must already be
        // registered.
        return RiverPowerContent.BRASS_LARGE_WATER_WHEEL_ENTITY.get();
    }
}
