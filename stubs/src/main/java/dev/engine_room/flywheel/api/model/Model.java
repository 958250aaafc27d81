// Stand-in for Flywheel's Model: the mesh that instances draw, from a baked model.
package dev.engine_room.flywheel.api.model;

import net.minecraft.client.resources.model.BakedModel;

public record Model(BakedModel source) {
}
