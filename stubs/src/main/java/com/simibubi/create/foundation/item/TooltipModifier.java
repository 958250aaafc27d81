// Stand-in for Create's TooltipModifier.
package com.simibubi.create.foundation.item;

import com.simibubi.create.api.registry.*;

import net.minecraft.world.item.*;

import java.util.*;

public interface TooltipModifier {
	SimpleRegistry<Item, TooltipModifier> REGISTRY = SimpleRegistry.create();

	TooltipModifier EMPTY = tooltip -> {
	};

	void modify(List<String> tooltip);

	static TooltipModifier mapNull(TooltipModifier modifier) {
		return modifier == null ? EMPTY : modifier;
	}
}
