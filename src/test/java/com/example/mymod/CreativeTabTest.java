/*
 * Checks, as another mod would, that a DuskCreativeTab registers itself under its mod id and name
 * with a creativeTab title key. It also checks that DuskItemRegistry gives each item its id and a
 * readable en_us name, and adds the item to the tab when one is given.
 */
package com.example.mymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.fenvirel.library.DuskCreativeTab;
import com.fenvirel.library.DuskItemRegistry;
import com.fenvirel.library.DuskLangHandler;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** Uses DuskLib from outside its package, as another mod does. */
class CreativeTabTest {

    @Test
    void registersItemsIntoATabWithReadableNames() {
        Item ruby = new Item();
        DuskCreativeTab tab = new DuskCreativeTab("tabmod", "items", () -> new ItemStack(ruby));
        // get() returns the tab as registered, so its key in the tab registry is tabmod:items.
        CreativeModeTab registeredTab = tab.get();
        assertEquals(Identifier.tryBuild("tabmod", "items"), BuiltInRegistries.CREATIVE_MODE_TAB.getKey(registeredTab));
        assertEquals("creativeTab.tabmod.items", registeredTab.title().key());

        // Items registered after the tab was made are listed whenever its contents are built.
        Item sword = new Item();
        Item loose = new Item();
        DuskItemRegistry.register("tabmod", "ruby", ruby, tab);
        DuskItemRegistry.register("tabmod", "ruby_sword", sword, tab);
        // A null tab still registers the item and its name but leaves the item out of the tab's
        // list.
        DuskItemRegistry.register("tabmod", "loose", loose, null);

        assertEquals(Identifier.tryBuild("tabmod", "ruby_sword"), BuiltInRegistries.ITEM.getKey(sword));
        assertEquals(Identifier.tryBuild("tabmod", "loose"), BuiltInRegistries.ITEM.getKey(loose));
        assertEquals("Ruby Sword", DuskLangHandler.getEnUs().get("item.tabmod.ruby_sword"));
        assertEquals("Loose", DuskLangHandler.getEnUs().get("item.tabmod.loose"));
        // The list follows registration order and holds only the items given this tab.
        assertEquals(List.of(ruby, sword), registeredTab.getDisplayItems());
        assertSame(ruby, registeredTab.icon().get().item());
    }
}
