// Stand-in for Minecraft's server player (not served here): the level it is in.
package net.minecraft.server.level;

public record ServerPlayer(ServerLevel level) {
}
