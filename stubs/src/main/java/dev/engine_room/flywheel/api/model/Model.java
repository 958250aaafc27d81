// Stand-in for Flywheel's Model.
package dev.engine_room.flywheel.api.model;

import net.minecraft.client.resources.model.*;

public record Model(BakedModel source) {
}
