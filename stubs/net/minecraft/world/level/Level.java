// Stand-in for Minecraft's Level (not served here): a dimension, server- or client-side.
package net.minecraft.world.level;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Concrete here and built from just a dimension key and side flag, unlike Minecraft's Level, which
 * is abstract.
 */
public class Level {

    public static final ResourceKey<Level> OVERWORLD = key("overworld");
    public static final ResourceKey<Level> NETHER = key("the_nether");
    public static final ResourceKey<Level> END = key("the_end");

    private final ResourceKey<Level> dimension;
    private final boolean clientSide;

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.clientSide = clientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    private static ResourceKey<Level> key(String path) {
        return ResourceKey.create(ResourceKey.createRegistryKey(Identifier.tryBuild("minecraft", "dimension")),
                Identifier.tryBuild("minecraft", path));
    }
}
