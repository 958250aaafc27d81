// Stand-in for catnip's SuperByteBuffer.
package net.createmod.catnip.render;

import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;

public record SuperByteBuffer(BakedModel model, Direction facing) {
}
