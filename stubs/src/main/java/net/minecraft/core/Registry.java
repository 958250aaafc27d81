// Stand-in for one of Minecraft's registries.
package net.minecraft.core;

import net.minecraft.resources.*;

import java.util.*;

public final class Registry<T> {
	public final String name;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public Registry(String name) {
		this.name = name;
	}

	public void register(ResourceLocation id, T value) {
		if (entries.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Duplicate " + name + " " + id);
		}
	}

	public T get(ResourceLocation id) {
		return entries.get(id);
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}
}
