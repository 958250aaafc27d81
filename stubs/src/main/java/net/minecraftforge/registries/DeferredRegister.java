// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

import java.util.*;
import java.util.function.*;

public final class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String modId;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String modId) {
		this.registry = registry;
		this.modId = modId;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) {
		return new DeferredRegister<>(registry, modId);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		// Unlike Forge, a duplicate name is not rejected.
		RegistryObject<I> object = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modId, name));
		entries.put((RegistryObject<T>) object, supplier);
		return object;
	}

	/**
	 * Unlike Forge, a second call is not rejected.
	 */
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistry() == registry) {
				entries.forEach((object, supplier) -> {
					T value = supplier.get();
					registry.register(object.getId(), value);
					object.bind(value);
				});
			}
		});
	}
}
