// Stand-in for Registrate's BlockEntityEntry, which keeps the factories the client makes visuals and renderers with.
package com.tterrag.registrate.util.entry;

import com.simibubi.create.content.kinetics.base.*;

import dev.engine_room.flywheel.api.visualization.*;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.*;

import java.util.function.*;

public class BlockEntityEntry<T extends KineticBlockEntity> extends RegistryObject<BlockEntityType<T>> {
	/**
	 * The library's entry has no such public fields.
	 */
	public Supplier<VisualFactory<T>> visual;
	public Supplier<RendererFactory<T>> renderer;

	public BlockEntityEntry(ResourceLocation id) {
		super(id);
	}

	public interface VisualFactory<T extends KineticBlockEntity> {
		KineticBlockEntityVisual<? super T> create(VisualizationContext context, T blockEntity, float partialTick);
	}

	public interface RendererFactory<T extends KineticBlockEntity> {
		KineticBlockEntityRenderer<? super T> create(BlockEntityRendererProvider.Context context);
	}
}
