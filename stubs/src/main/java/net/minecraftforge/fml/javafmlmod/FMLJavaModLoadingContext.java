// Stand-in for Forge's FMLJavaModLoadingContext: a mod's own bus and the configs it registers.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

import java.util.ArrayList;
import java.util.List;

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
