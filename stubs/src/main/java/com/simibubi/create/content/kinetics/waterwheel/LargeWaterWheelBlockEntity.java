// Stand-in for Create's LargeWaterWheelBlockEntity.
package com.simibubi.create.content.kinetics.waterwheel;

import com.simibubi.create.api.stress.*;
import com.simibubi.create.content.kinetics.base.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LargeWaterWheelBlockEntity extends KineticBlockEntity {
	/** The flow that the water around the wheel gives; its sign is the way the wheel turns. */
	public int flowScore;
	private ItemStack material;

	public LargeWaterWheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/** Create's wheel takes the stack as its new material. */
	public InteractionResult applyMaterialIfValid(ItemStack stack) {
		material = stack;
		return InteractionResult.SUCCESS;
	}

	@Override
	public float getGeneratedSpeed() {
		return Mth.m_14045_(flowScore, -1, 1) * BlockStressValues.RPM.get(getBlockState().m_60734_()).value();
	}
}
