// Stand-in for Minecraft's registry holder (not served here): only the tags it carries.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public record Holder(List<TagKey> tagKeys) {

    public Stream<TagKey> tags() {
        return tagKeys.stream();
    }
}
