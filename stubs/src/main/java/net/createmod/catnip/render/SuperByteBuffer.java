// Stand-in for catnip's SuperByteBuffer: a model ready to draw, turned to face a direction.
package net.createmod.catnip.render;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;

public record SuperByteBuffer(BakedModel model, Direction facing) {
}
