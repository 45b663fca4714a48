// Stand-in for Minecraft's server level (not served here); the host moves its game time on.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    private long gameTime;

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }
}
