// Stand-in for Create's AllBlocks.
package com.simibubi.create;

import com.simibubi.create.api.stress.*;
import com.simibubi.create.content.kinetics.waterwheel.*;
import com.tterrag.registrate.util.entry.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import java.util.*;
import java.util.function.*;

public final class AllBlocks {
	public static final BlockEntry<LargeWaterWheelBlock> LARGE_WATER_WHEEL = block("large_water_wheel",
			new LargeWaterWheelBlock(new BlockBehaviour.Properties()), LargeWaterWheelBlockItem::new);
	public static final BlockEntry<WaterWheelStructuralBlock> WATER_WHEEL_STRUCTURAL = block("water_wheel_structure",
			new WaterWheelStructuralBlock(new BlockBehaviour.Properties()), BlockItem::new);
	public static final BlockEntry<Block> ANDESITE_CASING = block("andesite_casing",
			new Block(new BlockBehaviour.Properties()), BlockItem::new);
	public static final BlockEntry<Block> BRASS_CASING = block("brass_casing",
			new Block(new BlockBehaviour.Properties()), BlockItem::new);

	/** The block entity type of Create's large water wheel. */
	public static final BlockEntityType<LargeWaterWheelBlockEntity> LARGE_WATER_WHEEL_ENTITY =
			new BlockEntityType<>(LargeWaterWheelBlockEntity::new, Set.of(LARGE_WATER_WHEEL.get()));

	static {
		// Capacity is fixed at 128 here, whereas Create reads it from its server stress config.
		BlockStressValues.CAPACITIES.register(LARGE_WATER_WHEEL.get(), () -> 128);
		BlockStressValues.RPM.register(LARGE_WATER_WHEEL.get(), new BlockStressValues.GeneratedRpm(4, false));
	}

	private static <T extends Block> BlockEntry<T> block(String name, T block,
			BiFunction<Block, Item.Properties, BlockItem> item) {
		BlockEntry<T> entry = new BlockEntry<>(ResourceLocation.fromNamespaceAndPath("create", name));
		entry.bind(block);
		// The item is built and thrown away, never registered, unlike Create, whose Registrate
		// registers each block's item.
		item.apply(block, new Item.Properties());
		return entry;
	}
}
