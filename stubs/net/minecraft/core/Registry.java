// Stand-in for Minecraft's registry (not served here): holds values by id, one value per id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {

    private final ResourceKey<Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    public Registry(String name) {
        this.key = ResourceKey.createRegistryKey(Identifier.tryBuild("minecraft", name));
    }

    /**
     * This stub never freezes, so registering at any time works; Minecraft's built-in registries
     * refuse new entries once frozen at startup.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (id == null || registry.byId.containsKey(id)) {
            throw new IllegalStateException("Cannot register " + id + " in " + registry.key.location());
        }
        registry.byId.put(id, value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    public ResourceKey<Registry<T>> key() {
        return key;
    }

    public Identifier getKey(T value) {
        for (Map.Entry<Identifier, T> entry : byId.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }
}
