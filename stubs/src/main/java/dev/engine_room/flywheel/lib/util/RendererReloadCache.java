// Stand-in for Flywheel's RendererReloadCache.
package dev.engine_room.flywheel.lib.util;

import java.util.*;
import java.util.function.*;

public final class RendererReloadCache<K, V> {
	private final Function<K, V> factory;
	/**
	 * Unlike Flywheel's, never cleared on reload.
	 */
	private final Map<K, V> values = new HashMap<>();

	public RendererReloadCache(Function<K, V> factory) {
		this.factory = factory;
	}

	public synchronized V get(K key) {
		return values.computeIfAbsent(key, factory);
	}
}
