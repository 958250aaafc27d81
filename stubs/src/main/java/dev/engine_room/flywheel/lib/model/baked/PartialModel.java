// Stand-in for Flywheel's PartialModel.
package dev.engine_room.flywheel.lib.model.baked;

import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;

import java.io.*;
import java.nio.charset.*;

public final class PartialModel {
	private final ResourceLocation location;
	private BakedModel model;

	private PartialModel(ResourceLocation location) {
		this.location = location;
	}

	public static PartialModel of(ResourceLocation location) {
		return new PartialModel(location);
	}

	/** The model, loaded on first use; a missing file is an error. */
	public BakedModel get() {
		// Flywheel fills partials while baking models; here the JSON is read from the classpath
		// once.
		if (model == null) {
			String file = "assets/" + location.namespace() + "/models/" + location.path() + ".json";
			try (InputStream in = PartialModel.class.getClassLoader().getResourceAsStream(file)) {
				if (in == null) {
					throw new IllegalStateException("Missing model " + file);
				}
				model = new BakedModel(location, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return model;
	}
}
