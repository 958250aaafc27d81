// Stand-in for Create's LargeWaterWheelBlock.
package com.simibubi.create.content.kinetics.waterwheel;

import com.simibubi.create.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import java.util.*;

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
