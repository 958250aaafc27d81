// Stand-in for Create's LargeWaterWheelBlock: the centre of a large water wheel, turning about its axis.
package com.simibubi.create.content.kinetics.waterwheel;

import com.simibubi.create.AllBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;

public class LargeWaterWheelBlock extends Block {
    public static final Property<Direction.Axis> AXIS = new Property<>("axis");
    public static final Property<Boolean> EXTENSION = new Property<>("extension");

    public LargeWaterWheelBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(AXIS, Direction.Axis.Y, EXTENSION, false)));
    }

    /** The type its block entity is made from. */
    public BlockEntityType<? extends LargeWaterWheelBlockEntity> getBlockEntityType() {
        return AllBlocks.LARGE_WATER_WHEEL_ENTITY;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return getBlockEntityType().create(pos, state);
    }
}
