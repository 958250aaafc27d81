// Stand-in for Create's CreateRegistrate: queues blocks (with their items) and block entity types, and
// creates them when the mod bus posts the registration event of their registry.
package com.simibubi.create.foundation.data;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;
import com.simibubi.create.foundation.item.TooltipModifier;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class CreateRegistrate {
    private final String modId;
    private final List<Consumer<RegisterEvent>> registrations = new ArrayList<>();
    private Function<Item, TooltipModifier> tooltipModifierFactory = item -> TooltipModifier.EMPTY;

    protected CreateRegistrate(String modId) {
        this.modId = modId;
    }

    public static CreateRegistrate create(String modId) {
        return new CreateRegistrate(modId);
    }

    public CreateRegistrate setTooltipModifierFactory(Function<Item, TooltipModifier> factory) {
        tooltipModifierFactory = factory;
        return this;
    }

    public void registerEventListeners(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> registrations.forEach(registration -> registration.accept(event)));
    }

    public <T extends Block> BlockBuilder<T> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(name, factory);
    }

    public <T extends KineticBlockEntity> BlockEntityBuilder<T> blockEntity(String name,
            BlockEntityType.BlockEntitySupplier<T> factory) {
        return new BlockEntityBuilder<>(name, factory);
    }

    private ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(modId, name);
    }

    public final class BlockBuilder<T extends Block> {
        private final String name;
        private final Function<BlockBehaviour.Properties, T> factory;
        private final List<Consumer<? super T>> onRegister = new ArrayList<>();
        private Supplier<? extends Block> initialProperties;
        private Function<BlockBehaviour.Properties, BlockBehaviour.Properties> properties = p -> p;
        private BiFunction<? super T, Item.Properties, ? extends Item> itemFactory;

        private BlockBuilder(String name, Function<BlockBehaviour.Properties, T> factory) {
            this.name = name;
            this.factory = factory;
        }

        /** Starts from a copy of that block's properties. */
        public BlockBuilder<T> initialProperties(Supplier<? extends Block> block) {
            initialProperties = block;
            return this;
        }

        public BlockBuilder<T> properties(UnaryOperator<BlockBehaviour.Properties> change) {
            properties = properties.andThen(change);
            return this;
        }

        /** Runs once the block is registered. */
        public BlockBuilder<T> onRegister(Consumer<? super T> callback) {
            onRegister.add(callback);
            return this;
        }

        public ItemBuilder item(BiFunction<? super T, Item.Properties, ? extends Item> factory) {
            itemFactory = factory;
            return new ItemBuilder();
        }

        public BlockEntry<T> register() {
            BlockEntry<T> entry = new BlockEntry<>(id(name));
            registrations.add(event -> {
                if (event.getRegistry() == Registries.BLOCK) {
                    T block = factory.apply(properties.apply(BlockBehaviour.Properties.copy(initialProperties.get())));
                    Registries.BLOCK.register(entry.getId(), block);
                    entry.bind(block);
                    onRegister.forEach(callback -> callback.accept(block));
                } else if (event.getRegistry() == Registries.ITEM && itemFactory != null) {
                    Item item = itemFactory.apply(entry.get(), new Item.Properties());
                    Registries.ITEM.register(entry.getId(), item);
                    TooltipModifier.REGISTRY.register(item, tooltipModifierFactory.apply(item));
                }
            });
            return entry;
        }

        public final class ItemBuilder {
            public BlockBuilder<T> build() {
                return BlockBuilder.this;
            }
        }
    }

    public final class BlockEntityBuilder<T extends KineticBlockEntity> {
        private final String name;
        private final BlockEntityType.BlockEntitySupplier<T> factory;
        private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();
        private Supplier<BlockEntityEntry.VisualFactory<T>> visual;
        private Supplier<Function<BlockEntityRendererProvider.Context, KineticBlockEntityRenderer<? super T>>> renderer;

        private BlockEntityBuilder(String name, BlockEntityType.BlockEntitySupplier<T> factory) {
            this.name = name;
            this.factory = factory;
        }

        /** The Flywheel visual; with renderNormally the renderer also draws, which no stand-in does. */
        public BlockEntityBuilder<T> visual(Supplier<BlockEntityEntry.VisualFactory<T>> factory, boolean renderNormally) {
            visual = factory;
            return this;
        }

        public BlockEntityBuilder<T> validBlocks(Supplier<? extends Block> block) {
            validBlocks.add(block);
            return this;
        }

        public BlockEntityBuilder<T> renderer(
                Supplier<Function<BlockEntityRendererProvider.Context, KineticBlockEntityRenderer<? super T>>> factory) {
            renderer = factory;
            return this;
        }

        public BlockEntityEntry<T> register() {
            BlockEntityEntry<T> entry = new BlockEntityEntry<>(id(name), visual, renderer);
            registrations.add(event -> {
                if (event.getRegistry() == Registries.BLOCK_ENTITY_TYPE) {
                    Set<Block> blocks = new HashSet<>();
                    validBlocks.forEach(block -> blocks.add(block.get()));
                    BlockEntityType<T> type = new BlockEntityType<>(factory, blocks);
                    Registries.BLOCK_ENTITY_TYPE.register(entry.getId(), type);
                    entry.bind(type);
                }
            });
            return entry;
        }
    }
}
