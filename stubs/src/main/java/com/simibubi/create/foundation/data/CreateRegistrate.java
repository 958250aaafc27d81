// Stand-in for Create's CreateRegistrate: it queues entries and makes each on its registry's RegisterEvent.
package com.simibubi.create.foundation.data;

import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.item.*;
import com.tterrag.registrate.util.entry.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class CreateRegistrate {
	private final String modId;
	private final List<Consumer<RegisterEvent>> registrations = new ArrayList<>();
	private Function<Item, TooltipModifier> tooltipModifierFactory = item -> TooltipModifier.EMPTY;

	private CreateRegistrate(String modId) {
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
		return new BlockBuilder<>(ResourceLocation.fromNamespaceAndPath(modId, name), factory);
	}

	public <T extends KineticBlockEntity> BlockEntityBuilder<T> blockEntity(String name,
			BlockEntityType.BlockEntitySupplier<T> factory) {
		return new BlockEntityBuilder<>(ResourceLocation.fromNamespaceAndPath(modId, name), factory);
	}

	public final class BlockBuilder<T extends Block> {
		private final List<Consumer<? super T>> onRegister = new ArrayList<>();
		private final BlockEntry<T> entry;
		private final Function<BlockBehaviour.Properties, T> factory;
		private Supplier<? extends Block> initialProperties;
		private Function<BlockBehaviour.Properties, BlockBehaviour.Properties> properties = p -> p;
		private BiFunction<? super T, Item.Properties, ? extends Item> item;

		private BlockBuilder(ResourceLocation id, Function<BlockBehaviour.Properties, T> factory) {
			entry = new BlockEntry<>(id);
			this.factory = factory;
		}

		public BlockBuilder<T> initialProperties(Supplier<? extends Block> block) {
			initialProperties = block;
			return this;
		}

		public BlockBuilder<T> properties(UnaryOperator<BlockBehaviour.Properties> change) {
			properties = properties.andThen(change);
			return this;
		}

		public BlockBuilder<T> onRegister(Consumer<? super T> callback) {
			onRegister.add(callback);
			return this;
		}

		public ItemBuilder item(BiFunction<? super T, Item.Properties, ? extends Item> factory) {
			item = factory;
			return new ItemBuilder();
		}

		public BlockEntry<T> register() {
			registrations.add(event -> {
				if (event.getRegistry() == Registries.BLOCK) {
					T block = factory.apply(properties.apply(BlockBehaviour.Properties.copy(initialProperties.get())));
					Registries.BLOCK.register(entry.getId(), block);
					entry.bind(block);
					onRegister.forEach(callback -> callback.accept(block));
				} else if (event.getRegistry() == Registries.ITEM && item != null) {
					Item made = item.apply(entry.get(), new Item.Properties());
					Registries.ITEM.register(entry.getId(), made);
					TooltipModifier.REGISTRY.register(made, tooltipModifierFactory.apply(made));
				}
			});
			return entry;
		}

		/**
		 * Offers only build, whereas Registrate's item builder also sets properties, models and
		 * tabs.
		 */
		public final class ItemBuilder {
			public BlockBuilder<T> build() {
				return BlockBuilder.this;
			}
		}
	}

	public final class BlockEntityBuilder<T extends KineticBlockEntity> {
		private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();
		private final BlockEntityEntry<T> entry;
		private final BlockEntityType.BlockEntitySupplier<T> factory;

		private BlockEntityBuilder(ResourceLocation id, BlockEntityType.BlockEntitySupplier<T> factory) {
			entry = new BlockEntityEntry<>(id);
			this.factory = factory;
		}

		/** With renderNormally the renderer draws beside the visual; nothing draws in the stand-in. */
		public BlockEntityBuilder<T> visual(Supplier<BlockEntityEntry.VisualFactory<T>> factory, boolean renderNormally) {
			entry.visual = factory;
			return this;
		}

		public BlockEntityBuilder<T> validBlocks(Supplier<? extends Block> block) {
			validBlocks.add(block);
			return this;
		}

		public BlockEntityBuilder<T> renderer(Supplier<BlockEntityEntry.RendererFactory<T>> factory) {
			entry.renderer = factory;
			return this;
		}

		public BlockEntityEntry<T> register() {
			registrations.add(event -> {
				if (event.getRegistry() == Registries.BLOCK_ENTITY_TYPE) {
					BlockEntityType<T> type = new BlockEntityType<>(factory,
						validBlocks.stream().map(Supplier::get).collect(Collectors.toSet()));
					Registries.BLOCK_ENTITY_TYPE.register(entry.getId(), type);
					entry.bind(type);
				}
			});
			return entry;
		}
	}
}
