/*
 * Draws the andesite large water wheel with Flywheel as one rotating instance. The constructor
 * gets the baked model for the state's partial and creates the instance. It also fixes the
 * instance's position and facing once. After that, update only refreshes kinetic data, updateLight
 * relights the instance and _delete frees it. The same instance is given to the block-breaking
 * overlay.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.AndesiteLargeWaterWheelBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityVisual;
import com.simibubi.create.content.kinetics.base.RotatingInstance;
import com.simibubi.create.foundation.render.AllInstanceTypes;

import dev.engine_room.flywheel.api.instance.Instance;
import dev.engine_room.flywheel.api.model.Model;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.model.baked.BakedModelBuilder;
import dev.engine_room.flywheel.lib.model.baked.PartialModel;
import dev.engine_room.flywheel.lib.util.RendererReloadCache;

import java.util.function.Consumer;

/**
 * Flywheel visual for the andesite large water wheel: a single rotating instance of the wheel model, turned to face the rotation axis.
 */
public final class AndesiteWaterWheelVisual extends KineticBlockEntityVisual<AndesiteLargeWaterWheelBlockEntity> {
    // Baked models per partial, rebuilt when the renderer reloads.
    private static final RendererReloadCache<PartialModel, Model> MODELS = new RendererReloadCache<>(
            partial -> BakedModelBuilder.create(partial.get()).build());

    /**
     * This is the only instance the visual owns, and each lifecycle method below acts on it.
     */
    private final RotatingInstance wheel;

    public AndesiteWaterWheelVisual(VisualizationContext ctx, AndesiteLargeWaterWheelBlockEntity blockEntity, float partialTick) {
        super(ctx, blockEntity, partialTick);

        // Plain and extension states map to different partials, so each gets its own cached model
        // and instancer.
        wheel = instancerProvider()
                .instancer(
                        AllInstanceTypes.ROTATING,
                        MODELS.get(RiverPowerModels.andesiteWheel(blockState)))
                .createInstance();

        wheel.setup(blockEntity)
                .setPosition(getVisualPosition())
                .rotateToFace(rotationAxis())
                .setChanged();
    }

    @Override
    public void update(float partialTick) {
        // Position and facing stay as the constructor set them; only the block entity's kinetic
        // data is read again.
        wheel.setup(blockEntity).setChanged();
    }

    @Override
    public void updateLight(float partialTick) {
        relight(wheel);
    }

    @Override
    protected void _delete() {
        wheel.delete();
    }

    @Override
    public void collectCrumblingInstances(Consumer<Instance> consumer) {
        consumer.accept(wheel);
    }
}
