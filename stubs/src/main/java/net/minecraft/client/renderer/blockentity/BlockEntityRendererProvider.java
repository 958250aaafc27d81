// Stand-in for Minecraft's BlockEntityRendererProvider: its Context, which the stand-in renderers do not read.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider {
    final class Context {
    }
}
