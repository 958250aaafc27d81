// Stand-in for Create's AllBlocks: Create's own blocks that the mod names, each with its item, and the
// stress values of Create's large water wheel.
package com.simibubi.create;

import com.simibubi.create.api.stress.BlockStressValues;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlockItem;
import com.simibubi.create.content.kinetics.waterwheel.WaterWheelStructuralBlock;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

import java.util.Set;
import java.util.function.BiFunction;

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
        BlockStressValues.CAPACITIES.register(LARGE_WATER_WHEEL.get(), () -> 128);
        BlockStressValues.RPM.register(LARGE_WATER_WHEEL.get(), new BlockStressValues.GeneratedRpm(4, false));
    }

    private AllBlocks() {
    }

    private static <T extends Block> BlockEntry<T> block(String name, T block,
            BiFunction<Block, Item.Properties, BlockItem> item) {
        BlockEntry<T> entry = new BlockEntry<>(ResourceLocation.fromNamespaceAndPath("create", name));
        entry.bind(block);
        item.apply(block, new Item.Properties());
        return entry;
    }
}
