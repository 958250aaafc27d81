package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.api.stress.BlockStressValues.GeneratedRpm;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;
import com.simibubi.create.foundation.item.TooltipModifier;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

class WheelStatsTest {

	@BeforeAll
	static void start() throws Exception {
		TestGame.start();
	}

	@Test
	void speedFollowsTheFlowAndTheRpmLookupAnswersOnlyForTheWheels() {
		Level level = new Level(false);
		level.m_7731_(TestGame.CENTRE, RiverPowerContent.BRASS_LARGE_WATER_WHEEL.get().m_49966_(), 3);
		LargeWaterWheelBlockEntity wheel = (LargeWaterWheelBlockEntity) level.getBlockEntity(TestGame.CENTRE);
		assertInstanceOf(BrassLargeWaterWheelBlockEntity.class, wheel);
		int[][] flowAndSpeed = { { 3, 4 }, { -2, -4 }, { 0, 0 } };
		for (int[] expected : flowAndSpeed) {
			wheel.flowScore = expected[0];
			assertEquals(expected[1], wheel.getGeneratedSpeed());
		}

		for (Block block : wheels())
			assertEquals(new GeneratedRpm(4, false), BlockStressValues.RPM.get(block));
		// The wheels' providers answer null for other blocks, so a later provider still answers them.
		GeneratedRpm other = new GeneratedRpm(7, true);
		Block casing = AllBlocks.ANDESITE_CASING.get();
		BlockStressValues.RPM.registerProvider(block -> block == casing ? other : null);
		assertEquals(other, BlockStressValues.RPM.get(casing));
	}

	@Test
	void capacityIsCreatesWheelTimesTheMultiplierAndTheTooltipShowsIt() {
		double create = BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get());
		double[] multipliers = { 2.0, 3.0, 4.0 };
		for (int i = 0; i < 3; i++)
			assertEquals(create * multipliers[i], BlockStressValues.getCapacity(wheels()[i]));

		List<String> tooltip = new ArrayList<>();
		TooltipModifier.REGISTRY.get(RiverPowerContent.STURDY_LARGE_WATER_WHEEL.m_5456_()).modify(tooltip);
		assertEquals(List.of("Generated speed: 4 RPM", "Stress capacity: " + create * 4.0 * 4 + " su"), tooltip);
	}

	@Test
	void upgradedWheelsRefuseCreatesMaterialSwap() {
		Level level = TestGame.wheel(false);
		ItemStack planks = new ItemStack(AllBlocks.BRASS_CASING);
		LargeWaterWheelBlockEntity create = (LargeWaterWheelBlockEntity) level.getBlockEntity(TestGame.CENTRE);
		assertEquals(InteractionResult.SUCCESS, create.applyMaterialIfValid(planks));
		for (Block block : wheels()) {
			level.m_7731_(TestGame.CENTRE, block.m_49966_(), 3);
			LargeWaterWheelBlockEntity wheel = (LargeWaterWheelBlockEntity) level.getBlockEntity(TestGame.CENTRE);
			assertEquals(InteractionResult.PASS, wheel.applyMaterialIfValid(planks));
		}
	}

	private static Block[] wheels() {
		return new Block[] { RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL.get(),
			RiverPowerContent.BRASS_LARGE_WATER_WHEEL.get(), RiverPowerContent.STURDY_LARGE_WATER_WHEEL.get() };
	}
}
