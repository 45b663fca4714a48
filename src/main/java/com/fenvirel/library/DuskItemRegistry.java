package com.fenvirel.library;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class DuskItemRegistry {

    /**
     * Registers an item, adds it to the given creative tab, and registers its lang entry.
     */
    public static Item register(String modId, String name, Item item, DuskCreativeTab tab) {
        Identifier id = Identifier.tryBuild(modId, name);
        Item registered = Registry.register(BuiltInRegistries.ITEM, id, item);

        // A null tab registers the item without listing it in any creative tab.
        if (tab != null) {
            tab.add(registered);
        }

        // Lang key e.g. "item.mymod.my_item"
        String translationKey = "item." + modId + "." + name;
        // The display name is derived from the registry name, so no lang entry needs writing by
        // hand.
        String readableName = DuskLangHandler.format(name);
        DuskLangHandler.add(translationKey, readableName);

        return registered;
    }

}
