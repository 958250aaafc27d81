// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

import java.util.*;
import java.util.function.*;

public final class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator displayItems;

	private CreativeModeTab(Builder builder) {
		title = builder.title;
		icon = builder.icon;
		displayItems = builder.displayItems;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component getTitle() {
		return title;
	}

	public ItemStack getIconItem() {
		return icon.get();
	}

	public List<ItemStack> getDisplayItems() {
		// Runs the generator on every call, while Minecraft's tab returns the items saved when its
		// contents were last built.
		List<ItemStack> items = new ArrayList<>();
		// The display parameters (features, permissions) play no part in the stand-in.
		displayItems.accept(null, items::add);
		return items;
	}

	public interface Output {
		void accept(ItemStack stack);

		default void m_246326_(ItemLike item) {
			accept(new ItemStack(item));
		}
	}

	public interface DisplayItemsGenerator {
		void accept(Object parameters, Output output);
	}

	public static final class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator displayItems;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator displayItems) {
			this.displayItems = displayItems;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
