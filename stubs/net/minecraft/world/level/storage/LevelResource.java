// Stand-in for Minecraft's LevelResource (not served here): a path inside the world folder.
package net.minecraft.world.level.storage;

public record LevelResource(String path) {
    public static final LevelResource ROOT = new LevelResource("");
}
