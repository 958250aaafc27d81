package com.hp.riverpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

class ConfigTest {

	@Test
	void eachWheelReadsItsOwnFileAndOutOfRangeFallsBack(@TempDir Path game) throws Exception {
		TestGame.start();
		try {
			ModLoader.loadConfigs(game);
			for (String wheel : new String[] { "andesite", "brass", "sturdy" })
				assertTrue(Files.exists(game.resolve("config/riverpower-" + wheel + "_large_water_wheel.toml")));

			TestGame.loadConfigs(Map.of(
				"riverpower-brass_large_water_wheel.toml",
				"[wheel]\nrotationSpeed = 16\nstressMultiplier = 5.0\nrightClickUpgrade = false\n",
				"riverpower-andesite_large_water_wheel.toml", "[wheel]\nrotationSpeed = 0\n",
				"riverpower-sturdy_large_water_wheel.toml", "[wheel]\nrotationSpeed = 999\n"));
			double create = BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get());

			Block brass = RiverPowerContent.BRASS_LARGE_WATER_WHEEL.get();
			assertEquals(16f, speed(brass));
			assertEquals(16, BlockStressValues.RPM.get(brass).value());
			assertEquals(create * 5, BlockStressValues.getCapacity(brass));
			assertFalse(RiverPowerConfig.BRASS.upgradeEnabled());

			Block andesite = RiverPowerContent.ANDESITE_LARGE_WATER_WHEEL.get();
			assertEquals(4f, speed(andesite));
			assertEquals(create * 2, BlockStressValues.getCapacity(andesite));
			assertTrue(RiverPowerConfig.ANDESITE.upgradeEnabled());
			assertEquals(4f, speed(RiverPowerContent.STURDY_LARGE_WATER_WHEEL.get()));
		} finally {
			TestGame.loadConfigs(Map.of());
		}
	}

	/** The speed of that wheel placed in a world, with water flowing. */
	private static float speed(Block wheel) {
		Level level = new Level(false);
		level.m_7731_(TestGame.CENTRE, wheel.m_49966_(), 3);
		LargeWaterWheelBlockEntity blockEntity = (LargeWaterWheelBlockEntity) level.getBlockEntity(TestGame.CENTRE);
		blockEntity.flowScore = 1;
		return blockEntity.getGeneratedSpeed();
	}
}
