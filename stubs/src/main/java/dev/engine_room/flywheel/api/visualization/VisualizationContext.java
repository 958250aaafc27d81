// Stand-in for Flywheel's VisualizationContext.
package dev.engine_room.flywheel.api.visualization;

import dev.engine_room.flywheel.api.instance.*;
import dev.engine_room.flywheel.api.model.*;

import java.util.*;

public final class VisualizationContext {
	private final Map<List<Object>, Instancer<?>> instancers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <I extends Instance> Instancer<I> instancer(InstanceType<I> type, Model model) {
		// Flywheel's context is an interface; here one instancer is kept per type and model pair.
		return (Instancer<I>) instancers.computeIfAbsent(List.of(type, model), key -> new Instancer<>(type, model));
	}

	public static final class Instancer<I extends Instance> {
		public final Model model;
		/** The live instances, drawn each frame. */
		public final List<I> instances = new ArrayList<>();
		private final InstanceType<I> type;

		private Instancer(InstanceType<I> type, Model model) {
			this.type = type;
			this.model = model;
		}

		public I createInstance() {
			I instance = type.create(this);
			instances.add(instance);
			return instance;
		}
	}
}
