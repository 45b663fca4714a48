/*
 * Checks that values set through one DuskData are read by a fresh instance with the same name. It
 * also checks that files placed at dusklib/empty.json and dusklib/bad.json open as empty and can
 * then be written over.
 */
package com.fenvirel.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DuskDataTest {

    @TempDir
    Path world;

    @Test
    void valuesAreReadBackByANewInstance() {
        MinecraftServer server = new MinecraftServer(world, new ServerLevel(Level.OVERWORLD));
        DuskData data = new DuskData(server, "player_stats");
        data.set("name", "Steve");
        // A list is stored as a JSON array, so index 1 reads back as 5.
        data.set("kills", List.of(3, 5));

        DuskData reopened = new DuskData(server, "player_stats");
        assertEquals("Steve", reopened.get("name").getAsString());
        assertEquals(5, reopened.get("kills").getAsJsonArray().get(1).getAsInt());
    }

    @Test
    void anEmptyOrMalformedFileOpensEmpty() throws Exception {
        Files.createDirectories(world.resolve("dusklib"));
        // Written before the instances named empty and bad are opened, so they meet an empty file
        // and a truncated one.
        Files.writeString(world.resolve("dusklib/empty.json"), "");
        Files.writeString(world.resolve("dusklib/bad.json"), "{\"a\": 1,");
        MinecraftServer server = new MinecraftServer(world, new ServerLevel(Level.OVERWORLD));
        DuskData data = new DuskData(server, "empty");
        assertNull(data.get("name"));
        assertNull(new DuskData(server, "bad").get("a"));
        data.set("name", "Alex");
        assertEquals("Alex", new DuskData(server, "empty").get("name").getAsString());
    }
}
