// Stand-in for Forge's mod loading: starts the mod classes named on the command line as Forge would.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

import org.slf4j.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class ModLoader {
	private static final Logger LOGGER = LoggerFactory.getLogger(ModLoader.class);
	private static final List<ModConfig> CONFIGS = new ArrayList<>();

	/** The game folder is the working folder. */
	public static void main(String[] classNames) throws Exception {
		load(Path.of(""), classNames);
	}

	/**
	 * Constructs each @Mod class, loads the configs it registered, posts the registration events on each mod
	 * bus, then registers each @Mod.EventBusSubscriber class on the game bus.
	 */
	public static void load(Path gameDir, String... classNames) throws Exception {
		Set<String> declared = declaredModIds();
		List<Class<?>> classes = new ArrayList<>();
		List<IEventBus> modBuses = new ArrayList<>();
		for (String name : classNames) {
			Class<?> type = Class.forName(name);
			classes.add(type);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null) {
				continue;
			}
			if (!declared.contains(mod.value())) {
				throw new IllegalStateException("Mod " + mod.value() + " is not declared in META-INF/mods.toml");
			}
			FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
			type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
			CONFIGS.addAll(context.configs);
			modBuses.add(context.getModEventBus());
		}
		loadConfigs(gameDir);
		// Only these four registries get a RegisterEvent, whereas Forge posts one for every
		// registry.
		for (Registry<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
				Registries.f_279569_)) {
			modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
			LOGGER.info("Registered {}: {}", registry.name, registry.keySet());
		}
		for (Class<?> type : classes) {
			// Only the classes named on the command line are checked here, and they always go on
			// the game bus. Forge scans the mod and honours the annotation's bus and dist.
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				MinecraftForge.EVENT_BUS.register(type);
				LOGGER.info("Registered {} on the game bus", type.getName());
			}
		}
	}

	/** Loads each registered config from config/<file name> under the game folder. */
	public static void loadConfigs(Path gameDir) throws IOException {
		for (ModConfig config : CONFIGS) {
			Path file = gameDir.resolve("config").resolve(config.fileName());
			config.spec().load(file);
			LOGGER.info("Loaded config {}", file);
		}
	}

	private static Set<String> declaredModIds() throws IOException {
		Set<String> ids = new HashSet<>();
		Enumeration<URL> files = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
		while (files.hasMoreElements()) {
			try (InputStream in = files.nextElement().openStream()) {
				List<Config> mods = new TomlParser().parse(in).get("mods");
				mods.forEach(mod -> ids.add(mod.get("modId")));
			}
		}
		return ids;
	}
}
