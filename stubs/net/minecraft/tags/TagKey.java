// Stand-in for Minecraft's tag key (not served here), e.g. c:bosses.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey(Identifier location) {
}
