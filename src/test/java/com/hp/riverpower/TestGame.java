package com.hp.riverpower;

import com.hp.riverpower.content.WheelUpgradeHandler;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** Starts the mod once per test run through the stand-in loader, and sets up worlds for the tests. */
final class TestGame {

	static final BlockPos CENTRE = new BlockPos(0, 64, 0);
	/** A structural corner, which leads to the centre through the edge below it. */
	static final BlockPos CORNER = CENTRE.relative(Direction.UP).relative(Direction.EAST);

	private static boolean started;

	private TestGame() {}

	static synchronized void start() throws Exception {
		if (!started) {
			ModLoader.load(Files.createTempDirectory("riverpower"), RiverPower.class.getName(),
				WheelUpgradeHandler.class.getName());
			started = true;
		}
	}

	/** Loads the configs from a new game folder holding these files; none gives the defaults. */
	static void loadConfigs(Map<String, String> files) throws Exception {
		Path game = Files.createTempDirectory("riverpower");
		Files.createDirectories(game.resolve("config"));
		for (Map.Entry<String, String> file : files.entrySet())
			Files.writeString(game.resolve("config").resolve(file.getKey()), file.getValue());
		ModLoader.loadConfigs(game);
	}

	/** Create's large water wheel on the Z axis at CENTRE, with its eight structural blocks. */
	static Level wheel(boolean clientSide) {
		Level level = new Level(clientSide);
		level.m_7731_(CENTRE, AllBlocks.LARGE_WATER_WHEEL.get().m_49966_()
			.m_61124_(LargeWaterWheelBlock.AXIS, Direction.Axis.Z), 3);
		// Each side and the direction back to the centre; the corners face the vertical edge beside them.
		Direction[][] sides = { { Direction.UP, Direction.DOWN }, { Direction.DOWN, Direction.UP },
			{ Direction.EAST, Direction.WEST }, { Direction.WEST, Direction.EAST } };
		for (Direction[] side : sides) {
			structural(level, CENTRE.relative(side[0]), side[1]);
			for (int h = 2; side[0].axis == Direction.Axis.Y && h < 4; h++)
				structural(level, CENTRE.relative(side[0]).relative(sides[h][0]), sides[h][1]);
		}
		return level;
	}

	private static void structural(Level level, BlockPos pos, Direction facing) {
		level.m_7731_(pos, AllBlocks.WATER_WHEEL_STRUCTURAL.get().m_49966_()
			.m_61124_(WaterWheelStructuralBlock.FACING, facing), 3);
	}
}
