// Stand-in for Create's WaterWheelStructuralBlock.
package com.simibubi.create.content.kinetics.waterwheel;

import com.simibubi.create.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import java.util.*;

public class WaterWheelStructuralBlock extends Block {
	public static final Property<Direction> FACING = new Property<>("facing");

	public WaterWheelStructuralBlock(Properties properties) {
		super(properties);
		registerDefaultState(new BlockState(this, Map.of(FACING, Direction.NORTH)));
	}

	/** Whether it still leads to a wheel centre; directly adjacent, the block it faces must be the centre. */
	public boolean stillValid(BlockGetter level, BlockPos pos, BlockState state, boolean directlyAdjacent) {
		if (!state.m_60713_(this)) {
			return false;
		}
		BlockPos next = pos.relative(state.m_61143_(FACING));
		BlockState nextState = level.m_8055_(next);
		return nextState.m_60734_() instanceof LargeWaterWheelBlock
				|| !directlyAdjacent && stillValid(level, next, nextState, true);
	}

	/** The centre this structural block leads to. */
	public static BlockPos getMaster(BlockGetter level, BlockPos pos, BlockState state) {
		BlockPos next = pos.relative(state.m_61143_(FACING));
		BlockState nextState = level.m_8055_(next);
		return nextState.m_60734_() instanceof WaterWheelStructuralBlock ? getMaster(level, next, nextState) : next;
	}

	/** Pick-block: Create's large wheel item. */
	public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
		return new ItemStack(AllBlocks.LARGE_WATER_WHEEL.get());
	}

	/** Shape update: kept, with a tick on the centre, while the centre is Create's wheel; else dropped. */
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level,
			BlockPos pos, BlockPos neighbourPos) {
		Block wheel = AllBlocks.LARGE_WATER_WHEEL.get();
		if (stillValid(level, pos, state, false)) {
			BlockPos master = getMaster(level, pos, state);
			if (level.m_8055_(master).m_60713_(wheel)) {
				if (!level.m_183326_().m_183582_(master, wheel)) {
					level.m_186460_(master, wheel, 1);
				}
				return state;
			}
		}
		return Blocks.AIR.m_49966_();
	}
}
