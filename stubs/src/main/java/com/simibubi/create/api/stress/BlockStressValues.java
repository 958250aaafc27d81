// Stand-in for Create's BlockStressValues: each block's stress capacity (per RPM) and generated RPM.
package com.simibubi.create.api.stress;

import com.simibubi.create.api.registry.SimpleRegistry;

import net.minecraft.world.level.block.Block;

import java.util.function.DoubleSupplier;

public final class BlockStressValues {
    public static final SimpleRegistry<Block, DoubleSupplier> CAPACITIES = SimpleRegistry.create();
    public static final SimpleRegistry<Block, GeneratedRpm> RPM = SimpleRegistry.create();

    private BlockStressValues() {
    }

    /** The capacity per RPM, 0 for a block that provides none. */
    public static double getCapacity(Block block) {
        DoubleSupplier capacity = CAPACITIES.get(block);
        return capacity == null ? 0 : capacity.getAsDouble();
    }

    public record GeneratedRpm(int value, boolean mayGenerateLess) {
    }
}
