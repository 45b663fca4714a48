// Stand-in for Minecraft's damage source (not served here); DuskLib does not read it.
package net.minecraft.world.damagesource;

public class DamageSource {
}
