// Stand-in for Minecraft's entity type (not served here): the host registers it with its tags.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;

public class EntityType {

    private final Holder holder;

    public EntityType(TagKey... tags) {
        this.holder = new Holder(List.of(tags));
    }

    public Holder builtInRegistryHolder() {
        return holder;
    }
}
