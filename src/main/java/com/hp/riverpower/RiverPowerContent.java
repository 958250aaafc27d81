/*
 * Declares three large water wheel tiers (andesite, brass and sturdy). Each tier is a block with
 * its item plus a block entity, all queued on the shared Registrate when this class initializes.
 * Each block's stress capacity is registered as a supplier, so Create's large water wheel capacity
 * is multiplied by the tier's configured multiplier each time it is asked for, not fixed at
 * registration. For example, a base of 100 with a multiplier of 1.5 yields 150. Each block also
 * registers a speed provider built by its tier's config. A creative tab lists the three wheels;
 * only the tab needs the explicit register call.
 */
package com.hp.riverpower;

import com.hp.riverpower.client.AndesiteWaterWheelRenderer;
import com.hp.riverpower.client.AndesiteWaterWheelVisual;
import com.hp.riverpower.client.BrassWaterWheelRenderer;
import com.hp.riverpower.client.BrassWaterWheelVisual;
import com.hp.riverpower.client.SturdyWaterWheelRenderer;
import com.hp.riverpower.client.SturdyWaterWheelVisual;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlock;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockItem;
import com.hp.riverpower.content.BrassLargeWaterWheelBlock;
import com.hp.riverpower.content.BrassLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.BrassLargeWaterWheelBlockItem;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlock;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
import com.hp.riverpower.content.SturdyLargeWaterWheelBlockItem;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.api.stress.BlockStressValues;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * 注册 River Power 的方块、BlockItem、方块实体、创造模式物品栏分组。
 */
public final class RiverPowerContent {

	/**
	 * Creative tabs go through a plain Forge DeferredRegister rather than the Registrate. This is
	 * why register below has to attach it to the mod bus.
	 */
	private static final DeferredRegister<CreativeModeTab> TABS =
		DeferredRegister.create(Registries.f_279569_, RiverPower.MOD_ID);

	// ============================================================
	// 安山大水车
	// ============================================================
	public static final BlockEntry<AndesiteLargeWaterWheelBlock> ANDESITE_LARGE_WATER_WHEEL = RiverPower.REGISTRATE
		.block("andesite_large_water_wheel", AndesiteLargeWaterWheelBlock::new)
		.initialProperties(() -> Blocks.f_50334_)
		.properties(p -> p.m_60955_().m_60918_(SoundType.f_56743_).m_60978_(3.0F))
		// 应力容量 = 原版大水车容量 × 配置倍率
		.onRegister(block -> BlockStressValues.CAPACITIES.register(block,
			() -> BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()) * RiverPowerConfig.ANDESITE.stressMultiplier()))
		.onRegister(block -> BlockStressValues.RPM.registerProvider(RiverPowerConfig.ANDESITE.rpmProvider(block)))
		.item(AndesiteLargeWaterWheelBlockItem::new)
		.build()
		.register();

	/**
	 * Must be declared after ANDESITE_LARGE_WATER_WHEEL. Java initializes static fields in source
	 * order, so validBlocks would see null if the block field came later. The block entity binds
	 * the tier's instanced visual and its block entity renderer to that single block.
	 */
	public static final BlockEntityEntry<AndesiteLargeWaterWheelBlockEntity> ANDESITE_LARGE_WATER_WHEEL_ENTITY = RiverPower.REGISTRATE
		.blockEntity("andesite_large_water_wheel", AndesiteLargeWaterWheelBlockEntity::new)
		.visual(() -> AndesiteWaterWheelVisual::new, false)
		.validBlocks(ANDESITE_LARGE_WATER_WHEEL)
		.renderer(() -> AndesiteWaterWheelRenderer::new)
		.register();

	// ============================================================
	// 黄铜大水车
	// ============================================================
	public static final BlockEntry<BrassLargeWaterWheelBlock> BRASS_LARGE_WATER_WHEEL = RiverPower.REGISTRATE
		.block("brass_large_water_wheel", BrassLargeWaterWheelBlock::new)
		.initialProperties(() -> Blocks.f_50334_)
		.properties(p -> p.m_60955_().m_60918_(SoundType.f_56743_).m_60978_(3.5F))
		.onRegister(block -> BlockStressValues.CAPACITIES.register(block,
			() -> BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()) * RiverPowerConfig.BRASS.stressMultiplier()))
		.onRegister(block -> BlockStressValues.RPM.registerProvider(RiverPowerConfig.BRASS.rpmProvider(block)))
		.item(BrassLargeWaterWheelBlockItem::new)
		.build()
		.register();

	/**
	 * Like the andesite entity, this depends on BRASS_LARGE_WATER_WHEEL being initialized first.
	 * It pairs the brass block with its own visual and renderer.
	 */
	public static final BlockEntityEntry<BrassLargeWaterWheelBlockEntity> BRASS_LARGE_WATER_WHEEL_ENTITY = RiverPower.REGISTRATE
		.blockEntity("brass_large_water_wheel", BrassLargeWaterWheelBlockEntity::new)
		.visual(() -> BrassWaterWheelVisual::new, false)
		.validBlocks(BRASS_LARGE_WATER_WHEEL)
		.renderer(() -> BrassWaterWheelRenderer::new)
		.register();

	// ============================================================
	// 坚固板大水车
	// ============================================================
	public static final BlockEntry<SturdyLargeWaterWheelBlock> STURDY_LARGE_WATER_WHEEL = RiverPower.REGISTRATE
		.block("sturdy_large_water_wheel", SturdyLargeWaterWheelBlock::new)
		.initialProperties(() -> Blocks.f_50334_)
		.properties(p -> p.m_60955_().m_60918_(SoundType.f_56725_).m_60913_(4.0F, 8.0F))
		.onRegister(block -> BlockStressValues.CAPACITIES.register(block,
			() -> BlockStressValues.getCapacity(AllBlocks.LARGE_WATER_WHEEL.get()) * RiverPowerConfig.STURDY.stressMultiplier()))
		.onRegister(block -> BlockStressValues.RPM.registerProvider(RiverPowerConfig.STURDY.rpmProvider(block)))
		.item(SturdyLargeWaterWheelBlockItem::new)
		.build()
		.register();

	/**
	 * Follows the same ordering rule, here with STURDY_LARGE_WATER_WHEEL. The sturdy block differs
	 * from the others only in sound, hardness/resistance values and its config tier.
	 */
	public static final BlockEntityEntry<SturdyLargeWaterWheelBlockEntity> STURDY_LARGE_WATER_WHEEL_ENTITY = RiverPower.REGISTRATE
		.blockEntity("sturdy_large_water_wheel", SturdyLargeWaterWheelBlockEntity::new)
		.visual(() -> SturdyWaterWheelVisual::new, false)
		.validBlocks(STURDY_LARGE_WATER_WHEEL)
		.renderer(() -> SturdyWaterWheelRenderer::new)
		.register();

	// ============================================================
	// 创造模式物品栏分组
	// ============================================================
	public static final RegistryObject<CreativeModeTab> RIVER_POWER_TAB = TABS.register("main", () -> CreativeModeTab.builder()
		.m_257941_(Component.m_237115_("itemGroup." + RiverPower.MOD_ID))
		.m_257737_(ANDESITE_LARGE_WATER_WHEEL::asStack)
		.m_257501_((params, output) -> {
			// Items are added in this order, which sets their order inside the tab: andesite, then
			// brass, then sturdy.
			output.m_246326_(ANDESITE_LARGE_WATER_WHEEL.get());
			output.m_246326_(BRASS_LARGE_WATER_WHEEL.get());
			output.m_246326_(STURDY_LARGE_WATER_WHEEL.get());
		})
		.m_257652_());

	/**
	 * Holds only static registrations, so it is never instantiated.
	 */
	private RiverPowerContent() {}

	/**
	 * Must be called during mod construction with the mod event bus. The tab would not be
	 * registered otherwise.
	 */
	public static void register(IEventBus modBus) {
		// Only the creative tab register is attached here. The Registrate entries rely on the
		// listeners RiverPower attaches separately.
		TABS.register(modBus);
	}
}
