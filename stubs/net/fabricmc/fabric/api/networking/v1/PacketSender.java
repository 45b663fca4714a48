// Stand-in for Fabric API's packet sender (not served here); DuskLib sends nothing.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
