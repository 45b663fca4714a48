// Stand-in for Minecraft's play connection handler (not served here): the joined player.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public record ServerGamePacketListenerImpl(ServerPlayer player) {

    public ServerPlayer getPlayer() {
        return player;
    }
}
