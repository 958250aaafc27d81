// Stand-in for Flywheel's BakedModelBuilder.
package dev.engine_room.flywheel.lib.model.baked;

import dev.engine_room.flywheel.api.model.*;

import net.minecraft.client.resources.model.*;

public final class BakedModelBuilder {
	private final BakedModel model;

	private BakedModelBuilder(BakedModel model) {
		this.model = model;
	}

	public static BakedModelBuilder create(BakedModel model) {
		return new BakedModelBuilder(model);
	}

	public Model build() {
		// Wraps the model; builds no meshes.
		return new Model(model);
	}
}
