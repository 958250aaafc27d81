// Stand-in for Flywheel's InstanceType: makes the instances of one kind.
package dev.engine_room.flywheel.api.instance;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;

public interface InstanceType<I extends Instance> {
    I create(VisualizationContext.Instancer<I> instancer);
}
