/*
 * Sets up the mod when the loader constructs it. The constructor wires everything to the mod event
 * bus in a fixed order: it registers the configuration, attaches the shared Registrate's
 * listeners, and registers the content class. It then runs model setup only on the client.
 */
package com.hp.riverpower;

import com.hp.riverpower.client.RiverPowerModels;
import com.mojang.logging.LogUtils;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.KineticStats;
import com.simibubi.create.foundation.item.TooltipModifier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * River Power —— 给 Create 添加安山 / 黄铜 / 坚固板大水车。
 */
@Mod(RiverPower.MOD_ID)
public final class RiverPower {

	public static final String MOD_ID = "riverpower";

	/**
	 * River Power 的专属 Registrate 注册器，物品提示中附带 Create 的动能属性。
	 */
	public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MOD_ID)
		.setTooltipModifierFactory(item -> TooltipModifier.mapNull(KineticStats.create(item)));

	private static final Logger LOGGER = LogUtils.getLogger();

	public RiverPower(FMLJavaModLoadingContext ctx) {
		IEventBus bus = ctx.getModEventBus();
		RiverPowerConfig.register(ctx);
		REGISTRATE.registerEventListeners(bus);
		// Calling into RiverPowerContent loads that class and runs its static initializers. This
		// queues every block, item and block entity on REGISTRATE, whose listeners are already
		// attached above, so the entries are registered when the registry events fire.
		RiverPowerContent.register(bus);

		// The nested method reference keeps RiverPowerModels from being loaded on a dedicated
		// server. There client-only classes would be missing.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> RiverPowerModels::initialize);

		LOGGER.info("River Power initialized: andesite, brass and sturdy large water wheels, speed and stress are configurable.");
	}
}
