// Stand-in for Minecraft's server (not served here): a world folder, an overworld and players.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {

    private final Path worldPath;
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer(Path worldPath, ServerLevel overworld) {
        this.worldPath = worldPath;
        this.overworld = overworld;
    }

    public Path getWorldPath(LevelResource resource) {
        return worldPath.resolve(resource.path());
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public ServerLevel overworld() {
        return overworld;
    }
}
