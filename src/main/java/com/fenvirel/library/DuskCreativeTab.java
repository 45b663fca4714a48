package com.fenvirel.library;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import java.util.function.Supplier;

/**
 * Thin wrapper around Fabric's {@link FabricCreativeModeTab} that keeps a
 * mutable list of items and exposes a simple {@link #add(Item)} / {@link #get()}
 * API, mirroring the pattern used by {@link DuskItemRegistry}.
 *
 * <pre>{@code
 * DuskCreativeTab myTab = new DuskCreativeTab(
 *     "mymod", "items",
 *     () -> new ItemStack(MY_ITEM)
 * );
 * DuskItemRegistry.register("mymod", "foo", new Item(...), myTab);
 * }</pre>
 */
public class DuskCreativeTab {

    private final List<Item> items = new ArrayList<>();
    private final CreativeModeTab tab;

    /**
     * Builds and registers a creative tab.
     *
     * @param modId  mod identifier used in the translation key and registry id
     * @param name   name used in the translation key and registry id
     * @param icon   supplies the tab icon {@link ItemStack}
     */
    public DuskCreativeTab(String modId, String name, Supplier<ItemStack> icon) {
        // modId and name must form a valid identifier; tryBuild yields null otherwise.
        ResourceKey<CreativeModeTab> key = ResourceKey.create(
                BuiltInRegistries.CREATIVE_MODE_TAB.key(),
                Identifier.tryBuild(modId, name));

        // The title key is creativeTab.<modId>.<name>; it needs a matching lang entry to show a
        // readable title.
        this.tab = FabricCreativeModeTab.builder()
                .icon(icon)
                .title(Component.translatable("creativeTab." + modId + "." + name))
                .displayItems((params, output) -> {
                    // The list is read each time the tab contents are built, not at construction,
                    // so items added later through add() still appear.
                    for (Item item : items) {
                        output.accept(item);
                    }
                })
                .build();

        // The tab is registered inside the constructor, so each modId/name pair may be constructed
        // only once.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, tab);
    }

    /** Adds an item to this creative tab. */
    public void add(Item item) {
        // Duplicates are not filtered here.
        items.add(item);
    }

    /** Returns the underlying {@link CreativeModeTab}. */
    public CreativeModeTab get() {
        return tab;
    }
}
