// Stand-in for Minecraft's BakedModel: the model file as loaded, with where it came from.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record BakedModel(ResourceLocation location, String json) {
}
