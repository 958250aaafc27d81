package com.hp.riverpower.client;

import com.hp.riverpower.RiverPower;
import com.simibubi.create.content.kinetics.waterwheel.LargeWaterWheelBlock;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

/**
 * {@link PartialModel} holders for the water wheel renderers and visuals.
 */
public final class RiverPowerModels {
    /**
     * Only static holders and lookups live here, so no instances are made.
     */
    private RiverPowerModels() {
    }

    // PartialModel resource locations are relative to assets/<namespace>/models/, hence the block/ prefix and the slash separating directory from file.
    private static final PartialModel ANDESITE_WHEEL = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, "block/andesite_large_water_wheel/block"));
    /**
     * Each material has a wheel and an extension model; the visuals and renderers choose between
     * them by the block's EXTENSION property.
     */
    private static final PartialModel ANDESITE_EXTENSION = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, "block/andesite_large_water_wheel/block_extension"));

    private static final PartialModel BRASS_WHEEL = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, "block/brass_large_water_wheel/block"));
    private static final PartialModel BRASS_EXTENSION = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, "block/brass_large_water_wheel/block_extension"));

    private static final PartialModel STURDY_WHEEL = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, "block/sturdy_large_water_wheel/block"));
    private static final PartialModel STURDY_EXTENSION = PartialModel.of(
            ResourceLocation.fromNamespaceAndPath(RiverPower.MOD_ID, "block/sturdy_large_water_wheel/block_extension"));

    // Empty on purpose: calling it loads this class, which creates the models above.
    public static void initialize() {
    }

    /**
     * The extension state selects the extension model; otherwise the main wheel is used.
     */
    public static PartialModel andesiteWheel(BlockState state) {
        return state.m_61143_(LargeWaterWheelBlock.EXTENSION) ? ANDESITE_EXTENSION : ANDESITE_WHEEL;
    }

    /**
     * Same choice as andesiteWheel for the brass models.
     */
    public static PartialModel brassWheel(BlockState state) {
        return state.m_61143_(LargeWaterWheelBlock.EXTENSION) ? BRASS_EXTENSION : BRASS_WHEEL;
    }

    /**
     * Same choice as andesiteWheel for the sturdy models.
     */
    public static PartialModel sturdyWheel(BlockState state) {
        return state.m_61143_(LargeWaterWheelBlock.EXTENSION) ? STURDY_EXTENSION : STURDY_WHEEL;
    }
}
