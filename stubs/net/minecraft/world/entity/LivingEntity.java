// Stand-in for Minecraft's living entity (not served here): its type and level.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity {

    private final EntityType type;
    private final Level level;

    public LivingEntity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType getType() {
        return type;
    }

    public Level level() {
        return level;
    }
}
