// Stand-in for Create's TooltipModifier: adds lines to an item's tooltip; REGISTRY holds each item's modifier.
package com.simibubi.create.foundation.item;

import com.simibubi.create.api.registry.SimpleRegistry;

import net.minecraft.world.item.Item;

import java.util.List;

public interface TooltipModifier {
    SimpleRegistry<Item, TooltipModifier> REGISTRY = SimpleRegistry.create();

    TooltipModifier EMPTY = tooltip -> {
    };

    void modify(List<String> tooltip);

    static TooltipModifier mapNull(TooltipModifier modifier) {
        return modifier == null ? EMPTY : modifier;
    }
}
