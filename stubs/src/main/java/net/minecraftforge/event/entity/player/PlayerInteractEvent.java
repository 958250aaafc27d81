// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public abstract class PlayerInteractEvent extends Event {

	/** A player right-clicks a block with the stack in that hand. */
	public static class RightClickBlock extends PlayerInteractEvent {
		private final Player player;
		private final Level level;
		private final InteractionHand hand;
		private final BlockPos pos;
		private final ItemStack stack;
		private InteractionResult cancellationResult = InteractionResult.PASS;

		public RightClickBlock(Player player, Level level, InteractionHand hand, BlockPos pos, ItemStack stack) {
			this.player = player;
			this.level = level;
			this.hand = hand;
			this.pos = pos;
			this.stack = stack;
		}

		public Player getEntity() {
			return player;
		}

		public Level getLevel() {
			return level;
		}

		public InteractionHand getHand() {
			return hand;
		}

		public BlockPos getPos() {
			return pos;
		}

		/**
		 * Forge reads the stack from the player's hand; here it is the one given to the
		 * constructor.
		 */
		public ItemStack getItemStack() {
			return stack;
		}

		public InteractionResult getCancellationResult() {
			return cancellationResult;
		}

		public void setCancellationResult(InteractionResult result) {
			cancellationResult = result;
		}
	}
}
