// Stand-in for Minecraft's built-in registries (not served here): the three DuskLib uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
    public static final Registry<Item> ITEM = new Registry<>("item");
    public static final Registry<EntityType> ENTITY_TYPE = new Registry<>("entity_type");
}
