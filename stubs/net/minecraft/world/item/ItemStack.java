// Stand-in for Minecraft's ItemStack (not served here).
package net.minecraft.world.item;

public record ItemStack(Item item) {
}
