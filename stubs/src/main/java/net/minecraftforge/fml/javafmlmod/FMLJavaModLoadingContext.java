// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;

import java.util.*;

public final class FMLJavaModLoadingContext {
	public final List<ModConfig> configs = new ArrayList<>();
	private final IEventBus modEventBus = new EventBus();

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, fileName));
	}
}
