// Stand-in for Flywheel's InstanceType.
package dev.engine_room.flywheel.api.instance;

import dev.engine_room.flywheel.api.visualization.*;

public interface InstanceType<I extends Instance> {
	I create(VisualizationContext.Instancer<I> instancer);
}
