// Stand-in for Minecraft's Item (not served here); the registry gives its id.
package net.minecraft.world.item;

public class Item {
}
