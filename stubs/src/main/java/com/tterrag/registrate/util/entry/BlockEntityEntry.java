// Stand-in for Registrate's BlockEntityEntry: a registered block entity type, with the visual and renderer
// factories that the client makes for its block entities.
package com.tterrag.registrate.util.entry;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityVisual;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.RegistryObject;

import java.util.function.Function;
import java.util.function.Supplier;

public class BlockEntityEntry<T extends KineticBlockEntity> extends RegistryObject<BlockEntityType<T>> {
    public final Supplier<VisualFactory<T>> visual;
    public final Supplier<Function<BlockEntityRendererProvider.Context, KineticBlockEntityRenderer<? super T>>> renderer;

    public BlockEntityEntry(ResourceLocation id, Supplier<VisualFactory<T>> visual,
            Supplier<Function<BlockEntityRendererProvider.Context, KineticBlockEntityRenderer<? super T>>> renderer) {
        super(id);
        this.visual = visual;
        this.renderer = renderer;
    }

    public interface VisualFactory<T extends KineticBlockEntity> {
        KineticBlockEntityVisual<? super T> create(VisualizationContext context, T blockEntity, float partialTick);
    }
}
