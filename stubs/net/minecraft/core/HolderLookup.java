// Stand-in for Minecraft's registry lookup (not served here); DuskLib only passes it on.
package net.minecraft.core;

public interface HolderLookup {

    interface Provider {
    }
}
