// Stand-in for Minecraft's BakedModel.
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

public record BakedModel(ResourceLocation location, String json) {
}
