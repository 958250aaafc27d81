/*
 * Draws the sturdy large water wheel with Flywheel as one rotating instance. The constructor
 * creates the instance from the cached sturdy model, then places and orients it once. update
 * refreshes only the kinetic data, updateLight relights the instance and _delete frees it. The
 * same instance also receives the block-breaking overlay.
 */
package com.hp.riverpower.client;

import com.hp.riverpower.content.SturdyLargeWaterWheelBlockEntity;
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
 * Flywheel visual for the sturdy large water wheel. Same as {@link AndesiteWaterWheelVisual} with the sturdy wheel model.
 */
public final class SturdyWaterWheelVisual extends KineticBlockEntityVisual<SturdyLargeWaterWheelBlockEntity> {
    /**
     * This cache belongs to this class alone and holds a baked model for each sturdy partial,
     * built the first time that partial is requested.
     */
    private static final RendererReloadCache<PartialModel, Model> MODELS = new RendererReloadCache<>(
            partial -> BakedModelBuilder.create(partial.get()).build());

    /**
     * This is the single instance that each lifecycle method below acts on.
     */
    private final RotatingInstance wheel;

    public SturdyWaterWheelVisual(VisualizationContext ctx, SturdyLargeWaterWheelBlockEntity blockEntity, float partialTick) {
        super(ctx, blockEntity, partialTick);

        wheel = instancerProvider()
                .instancer(AllInstanceTypes.ROTATING,
                        MODELS.get(RiverPowerModels.sturdyWheel(blockState)))
                .createInstance();

        // Position and facing are set only here, because update leaves them unchanged.
        wheel.setup(blockEntity).setPosition(getVisualPosition()).rotateToFace(rotationAxis()).setChanged();
    }

    @Override
    public void update(float partialTick) {
        // Only the block entity's kinetic data is read again on update.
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
