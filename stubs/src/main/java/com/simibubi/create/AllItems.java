// Stand-in for Create's AllItems: only the item the mod names.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public final class AllItems {
    public static final RegistryObject<Item> STURDY_SHEET =
            new RegistryObject<>(ResourceLocation.fromNamespaceAndPath("create", "sturdy_sheet"));

    static {
        STURDY_SHEET.bind(new Item(new Item.Properties()));
    }

    private AllItems() {
    }
}
