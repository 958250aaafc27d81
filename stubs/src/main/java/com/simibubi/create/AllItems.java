// Stand-in for Create's AllItems.
package com.simibubi.create;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public final class AllItems {
	public static final RegistryObject<Item> STURDY_SHEET =
			new RegistryObject<>(ResourceLocation.fromNamespaceAndPath("create", "sturdy_sheet"));

	static {
		STURDY_SHEET.bind(new Item(new Item.Properties()));
	}
}
