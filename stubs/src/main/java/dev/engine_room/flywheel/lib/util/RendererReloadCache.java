// Stand-in for Flywheel's RendererReloadCache: builds a value once per key. No renderer reloads here.
package dev.engine_room.flywheel.lib.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class RendererReloadCache<K, V> {
    private final Function<K, V> factory;
    private final Map<K, V> values = new HashMap<>();

    public RendererReloadCache(Function<K, V> factory) {
        this.factory = factory;
    }

    public synchronized V get(K key) {
        return values.computeIfAbsent(key, factory);
    }
}
