// Stand-in for Minecraft 1.20.1 + Forge: a creative inventory tab (host.ModLoader builds its contents).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component title;
	private final Supplier<ItemStack> icon;
	private final DisplayItemsGenerator generator;

	CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
		this.title = title;
		this.icon = icon;
		this.generator = generator;
	}

	/** Forge: a new tab builder. */
	public static Builder builder() {
		return new Builder();
	}

	/** Stand-in: the tab's icon stack. */
	public ItemStack icon() {
		return icon.get();
	}

	/** Stand-in: runs the tab's own display-items generator into output. */
	public void generate(Output output) {
		generator.m_257865_(new ItemDisplayParameters(), output);
	}

	public static class Builder {
		private Component title = Component.m_237113_("");
		private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
		private DisplayItemsGenerator generator = (p, o) -> {
		};

		/** title(component) */
		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		/** icon(supplier) */
		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		/** displayItems(generator) */
		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		/** build() */
		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(title, icon, generator);
		}
	}

	public interface DisplayItemsGenerator {
		/** accept(parameters, output) */
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public static class ItemDisplayParameters {
	}

	public interface Output {
		/** accept(stack) */
		void m_246342_(ItemStack stack);

		/** accept(item) */
		default void m_246326_(ItemLike item) {
			m_246342_(new ItemStack(item));
		}
	}
}
