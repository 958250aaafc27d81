// Stand-in for Flywheel's BakedModelBuilder: turns a baked model into a Flywheel model.
package dev.engine_room.flywheel.lib.model.baked;

import dev.engine_room.flywheel.api.model.Model;

import net.minecraft.client.resources.model.BakedModel;

public final class BakedModelBuilder {
    private final BakedModel model;

    private BakedModelBuilder(BakedModel model) {
        this.model = model;
    }

    public static BakedModelBuilder create(BakedModel model) {
        return new BakedModelBuilder(model);
    }

    public Model build() {
        return new Model(model);
    }
}
