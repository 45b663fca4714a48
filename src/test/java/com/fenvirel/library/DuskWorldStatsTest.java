/*
 * Drives DuskWorldStats through host events fired by hand and checks the world_stats.json it
 * writes. The file holds days passed, taken from game time, explored dimensions in first-visit
 * order, and defeated bosses. Bosses include the dragon and a type tagged c:bosses, but not a
 * zombie tagged minecraft:undead or a client-side death. The test then undoes one boss and one
 * dimension and rereads the file. The helpers register entity types under fresh ids and build the
 * expected JSON arrays.
 */
package com.fenvirel.library;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityLevelChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DuskWorldStatsTest {

    @TempDir
    Path world;

    @Test
    void recordsStatsFromTheHostsEvents() throws Exception {
        // Listeners must be registered before any event fires, since earlier events reach no one.
        DuskWorldStats.initialize();
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
        overworld.setGameTime(48000);
        MinecraftServer server = new MinecraftServer(world, overworld);
        ServerPlayer steve = new ServerPlayer(overworld);
        server.getPlayerList().getPlayers().add(steve);
        // The overworld leads the explored list, ahead of the Nether join, so it is recorded by
        // the time the server has started.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);

        ServerPlayer alex = new ServerPlayer(new ServerLevel(Level.NETHER));
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new ServerGamePacketListenerImpl(alex), null, server);
        // Steve joins in the overworld, which is already recorded, so the list gains no duplicate.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new ServerGamePacketListenerImpl(steve), null, server);
        ServerEntityLevelChangeEvents.AFTER_PLAYER_CHANGE_LEVEL.invoker()
                .afterChangeLevel(steve, overworld, new ServerLevel(Level.END));

        die(new EnderDragon(type("minecraft", "ender_dragon"), overworld));
        // A modded type tagged c:bosses counts as a boss, while the zombie, tagged
        // minecraft:undead, does not.
        die(new LivingEntity(type("mymod", "golem", "c", "bosses"), overworld));
        die(new LivingEntity(type("minecraft", "zombie", "minecraft", "undead"), overworld));
        // A client-side death is ignored, even of a boss not yet recorded.
        die(new WitherBoss(type("minecraft", "wither"), new Level(Level.OVERWORLD, true)));

        // Set before the end tick, which records daysPassed: 72000 ticks read as 3 days.
        overworld.setGameTime(72000);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);

        JsonObject stats = readStats();
        assertEquals(3, stats.getAsJsonObject("worldInfo").get("daysPassed").getAsLong());
        assertEquals(array(Level.OVERWORLD.toString(), Level.NETHER.toString(), Level.END.toString()),
                stats.get("exploredDimensions"));
        // Bosses appear as registry ids in the order they died.
        assertEquals(array("minecraft:ender_dragon", "mymod:golem"), stats.get("defeatedBosses"));

        // Undoing rewrites the file at once, with no further tick needed.
        DuskWorldStats.undoDefeatBoss("minecraft:ender_dragon");
        DuskWorldStats.unExploreDimension(Level.NETHER.toString());
        stats = readStats();
        assertEquals(array("mymod:golem"), stats.get("defeatedBosses"));
        assertEquals(array(Level.OVERWORLD.toString(), Level.END.toString()), stats.get("exploredDimensions"));
    }

    /**
     * Registers an entity type under namespace:path, with one tag built from the optional
     * namespace and path pair in tag. Registering the same id twice throws, so each call needs a
     * new id.
     */
    private static EntityType type(String namespace, String path, String... tag) {
        EntityType type = tag.length == 0 ? new EntityType()
                : new EntityType(new TagKey(Identifier.tryBuild(tag[0], tag[1])));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.tryBuild(namespace, path), type);
    }

    private static void die(LivingEntity entity) {
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(entity, null);
    }

    private JsonObject readStats() throws Exception {
        return JsonParser.parseString(Files.readString(world.resolve("dusklib/world_stats.json"))).getAsJsonObject();
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }
}
