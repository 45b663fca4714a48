// Stand-in for Minecraft's Wither (not served here).
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WitherBoss extends LivingEntity {

    public WitherBoss(EntityType type, Level level) {
        super(type, level);
    }
}
