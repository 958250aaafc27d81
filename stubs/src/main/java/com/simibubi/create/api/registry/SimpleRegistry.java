// Stand-in for Create's SimpleRegistry.
package com.simibubi.create.api.registry;

import java.util.*;

public final class SimpleRegistry<K, V> {
	private final Map<K, V> registrations = new HashMap<>();
	private final List<Provider<K, V>> providers = new ArrayList<>();

	public static <K, V> SimpleRegistry<K, V> create() {
		return new SimpleRegistry<>();
	}

	public void register(K key, V value) {
		registrations.put(key, value);
	}

	public void registerProvider(Provider<K, V> provider) {
		providers.add(provider);
	}

	public V get(K key) {
		V value = registrations.get(key);
		for (int i = 0; value == null && i < providers.size(); i++) {
			value = providers.get(i).get(key);
		}
		return value;
	}

	public interface Provider<K, V> {
		V get(K key);
	}
}
