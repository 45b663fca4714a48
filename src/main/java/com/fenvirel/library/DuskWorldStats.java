package com.fenvirel.library;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityLevelChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.Level;

/**
 * Tracks per-world stats such as defeated bosses, explored dimensions,
 * and days passed, using {@link DuskData} for persistence.
 */
public class DuskWorldStats {

    private static final String FILE_NAME = "world_stats";
    private static final long TICKS_PER_DAY = 24000L;

    /**
     * Null until SERVER_STARTED; the listeners and exploreDimension check for that, but the other
     * public methods need a started server.
     */
    private static DuskData stats;

    /**
     * Registers all necessary event listeners.
     * Call once from your mod's initializer.
     */
    public static void initialize() {

        // Loads stats as soon as the server (and its world path) is ready.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Must come before ensureStructure and the other steps, which all read stats.
            stats = new DuskData(server, FILE_NAME);
            // After this the three keys exist, so the later getAsJsonArray and getAsJsonObject
            // calls find a value.
            ensureStructure();
            updateDaysPassed(server);
            // Mark the dimensions every player is currently in as explored.
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                // Players who join later are covered by the JOIN listener.
                exploreDimension(getDimensionId(player.level()));
            }
        });

        // Detects boss deaths.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Skips deaths that happen before stats is loaded, and client-side deaths.
            if (stats == null || entity.level().isClientSide()) return;
            if (isBossEntity(entity)) {
                defeatBoss(getEntityId(entity));
            }
        });

        // Marks a dimension as explored whenever a player enters it.
        ServerEntityLevelChangeEvents.AFTER_PLAYER_CHANGE_LEVEL.register((player, origin, destination) ->
                exploreDimension(getDimensionId(destination)));

        // Marks a dimension as explored for each player that joins.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                exploreDimension(getDimensionId(handler.getPlayer().level())));

        // Updates daysPassed once per in-game day.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            ServerLevel overworld = server.overworld();
            // Matches ticks that are exact multiples of 24000, so game time 48000 records day 2;
            // game time counts ticks, not the visible day cycle.
            if (overworld != null && overworld.getGameTime() % TICKS_PER_DAY == 0) {
                updateDaysPassed(server);
            }
        });
    }

    // BOSSES

    private static boolean isBossEntity(LivingEntity entity) {
        // Dragon and Wither match by class; any other type counts when one of its tags has a path
        // containing "boss", such as "bosses".
        if (entity instanceof EnderDragon) return true;
        if (entity instanceof WitherBoss) return true;
        return entity.getType().builtInRegistryHolder().tags()
                .anyMatch(tag -> tag.location().getPath().contains("boss"));
    }

    private static String getEntityId(LivingEntity entity) {
        // Gives the full namespaced id, e.g. minecraft:ender_dragon, which is the form stored in
        // defeatedBosses.
        return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
    }

    /**
     * Marks a boss as defeated by its entity-type identifier
     * (e.g. {@code "minecraft:ender_dragon"}).
     */
    public static void defeatBoss(String bossId) {
        JsonArray bosses = stats.get("defeatedBosses").getAsJsonArray();
        // Each id is stored at most once; set is what writes the change to disk.
        if (arrayContains(bosses, bossId)) return;
        bosses.add(bossId);
        stats.set("defeatedBosses", bosses);
    }

    /**
     * Removes a boss from the defeated list so it can be re-fought.
     */
    public static void undoDefeatBoss(String bossId) {
        JsonArray bosses = stats.get("defeatedBosses").getAsJsonArray();
        // Drops every matching entry; removing an absent id still rewrites the file.
        stats.set("defeatedBosses", arrayRemove(bosses, bossId));
    }

    /**
     * Returns {@code true} if the given boss entity-type identifier
     * (e.g. {@code "minecraft:ender_dragon"}) has been recorded as defeated.
     */
    public static boolean isBossDefeated(String bossId) {
        return arrayContains(stats.get("defeatedBosses").getAsJsonArray(), bossId);
    }

    /** Returns all recorded defeated boss identifiers. */
    public static JsonArray getDefeatedBosses() {
        // Returns the array held in the loaded data, so changes to it are saved only by a later
        // set.
        return stats.get("defeatedBosses").getAsJsonArray();
    }

    // DIMENSIONS

    private static String getDimensionId(Level level) {
        // Stored ids are ResourceKey.toString() output, which includes the registry name; callers
        // of the public dimension methods must pass the same string.
        return level.dimension().toString();
    }

    /**
     * Marks a dimension as explored.
     */
    public static void exploreDimension(String dimensionId) {
        // Returns silently until SERVER_STARTED has loaded stats.
        if (stats == null) return;
        JsonArray dims = stats.get("exploredDimensions").getAsJsonArray();
        if (arrayContains(dims, dimensionId)) return;
        dims.add(dimensionId);
        stats.set("exploredDimensions", dims);
    }

    /**
     * Removes a dimension from the explored list.
     */
    public static void unExploreDimension(String dimensionId) {
        JsonArray dims = stats.get("exploredDimensions").getAsJsonArray();
        stats.set("exploredDimensions", arrayRemove(dims, dimensionId));
    }

    /**
     * Returns {@code true} if the given dimension identifier has been recorded as
     * explored in this world.
     */
    public static boolean isDimensionExplored(String dimensionId) {
        return arrayContains(stats.get("exploredDimensions").getAsJsonArray(), dimensionId);
    }

    /** Returns all recorded explored dimension identifiers. */
    public static JsonArray getExploredDimensions() {
        return stats.get("exploredDimensions").getAsJsonArray();
    }

    // DAYS PASSED

    /** Returns the number of full in-game days passed, based on the overworld's game time. */
    public static long getDaysPassed(MinecraftServer server) {
        // Integer division truncates, so game time 23999 is day 0 and 24000 is day 1.
        return server.overworld().getGameTime() / TICKS_PER_DAY;
    }

    private static void updateDaysPassed(MinecraftServer server) {
        JsonObject info = stats.get("worldInfo").getAsJsonObject();
        info.addProperty("daysPassed", getDaysPassed(server));
        // Runs on every call, including the daily tick, so lastStarted holds the time of the last
        // update.
        info.addProperty("lastStarted", System.currentTimeMillis());
        stats.set("worldInfo", info);
    }

    // ──────────────────────────────────────────────────────────────────────────
    // HELPERS
    // ──────────────────────────────────────────────────────────────────────────

    private static void ensureStructure() {
        // Each key is checked separately, so a file missing one key is filled in without touching
        // the others.
        if (stats.get("worldInfo") == null) {
            JsonObject info = new JsonObject();
            // The SERVER_STARTED listener replaces this 0 with the real count right after.
            info.addProperty("daysPassed", 0);
            info.addProperty("lastStarted", System.currentTimeMillis());
            stats.set("worldInfo", info);
        }
        if (stats.get("defeatedBosses") == null) {
            stats.set("defeatedBosses", new JsonArray());
        }
        if (stats.get("exploredDimensions") == null) {
            stats.set("exploredDimensions", new JsonArray());
        }
    }

    private static boolean arrayContains(JsonArray array, String value) {
        for (JsonElement e : array) {
            // Compares by string value; elements are expected to be the strings this class writes.
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static JsonArray arrayRemove(JsonArray array, String value) {
        // Builds a new array instead of editing the passed one.
        JsonArray result = new JsonArray();
        for (JsonElement e : array) {
            if (!e.getAsString().equals(value)) result.add(e);
        }
        return result;
    }
}
