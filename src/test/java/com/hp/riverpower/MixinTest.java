package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.LevelTickAccess.ScheduledTick;

import org.junit.jupiter.api.Test;

import java.util.List;

/** Runs with the mixin agent, as surefire's argLine sets it. */
class MixinTest {

	@Test
	void structuralBlocksOfAnUpgradedWheelPickItAndStay() throws Exception {
		TestGame.start();
		Level level = TestGame.wheel(false);
		WaterWheelStructuralBlock structural = AllBlocks.WATER_WHEEL_STRUCTURAL.get();
		BlockState corner = level.m_8055_(TestGame.CORNER);
		assertSame(AllBlocks.LARGE_WATER_WHEEL.m_5456_(), structural.m_7397_(level, TestGame.CORNER, corner).getItem());

		Block[] wheels = { RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL.get(),
			RiverPowerContent.BRASS_LARGE_WATER_WHEEL.get(), RiverPowerContent.STURDY_LARGE_WATER_WHEEL.get() };
		for (Block wheel : wheels) {
			level.m_7731_(TestGame.CENTRE, wheel.m_49966_().m_61124_(LargeWaterWheelBlock.AXIS, Direction.Axis.Z), 3);
			assertSame(wheel.m_5456_(), structural.m_7397_(level, TestGame.CORNER, corner).getItem());
		}

		BlockPos above = TestGame.CORNER.relative(Direction.UP);
		for (int update = 0; update < 2; update++)
			assertEquals(corner, structural.m_7417_(corner, Direction.UP, Blocks.AIR.m_49966_(), level, TestGame.CORNER, above));
		assertEquals(List.of(new ScheduledTick<>(TestGame.CENTRE, wheels[2], 1)), level.m_183326_().pending);

		// Detached, it keeps the stand-in's own answers.
		level.m_7731_(TestGame.CENTRE, Blocks.AIR.m_49966_(), 3);
		assertSame(AllBlocks.LARGE_WATER_WHEEL.m_5456_(), structural.m_7397_(level, TestGame.CORNER, corner).getItem());
		assertEquals(Blocks.AIR.m_49966_(),
			structural.m_7417_(corner, Direction.UP, Blocks.AIR.m_49966_(), level, TestGame.CORNER, above));
	}
}
