// Stand-in for Create's BlockStressValues.
package com.simibubi.create.api.stress;

import com.simibubi.create.api.registry.*;

import net.minecraft.world.level.block.*;

import java.util.function.*;

public final class BlockStressValues {
	public static final SimpleRegistry<Block, DoubleSupplier> CAPACITIES = SimpleRegistry.create();
	public static final SimpleRegistry<Block, GeneratedRpm> RPM = SimpleRegistry.create();

	/** The capacity per RPM, 0 for a block that provides none. */
	public static double getCapacity(Block block) {
		DoubleSupplier capacity = CAPACITIES.get(block);
		return capacity == null ? 0 : capacity.getAsDouble();
	}

	public record GeneratedRpm(int value, boolean mayGenerateLess) {
	}
}
