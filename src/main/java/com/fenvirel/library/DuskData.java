package com.fenvirel.library;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

/**
 * A lightweight wrapper for saving and retrieving key-value pairs
 * in a per-world JSON file stored under
 * {@code <world>/dusklib/<name>.json}.
 */
public class DuskData {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path file;
    private JsonObject data;

    /**
     * Creates (or opens) a data file bound to the given world.
     *
     * @param server the running {@link MinecraftServer} instance
     * @param name   file name without extension, e.g. "player_stats"
     */
    public DuskData(MinecraftServer server, String name) {
        this.file = server.getWorldPath(LevelResource.ROOT)
                .resolve("dusklib").resolve(name + ".json");
        // The file is read only once; each later set rewrites the whole file from this in-memory
        // copy.
        load();
    }

    /**
     * Saves a value under the given key.
     * Any object that Gson can serialise is accepted.
     */
    public void set(String key, Object value) {
        data.add(key, GSON.toJsonTree(value));
        save();
    }

    /**
     * Returns the raw {@link JsonElement} for the given key,
     * or {@code null} if absent.
     */
    public JsonElement get(String key) {
        return data.get(key);
    }

    private void load() {
        File f = file.toFile();
        if (f.exists()) {
            try (Reader r = new FileReader(f)) {
                // Gson returns null for an empty file, hence the fallback to an empty object.
                JsonObject obj = GSON.fromJson(r, JsonObject.class);
                this.data = obj != null ? obj : new JsonObject();
            } catch (IOException | JsonParseException e) {
                // An unreadable or malformed file starts as an empty object, and the next save
                // overwrites it.
                this.data = new JsonObject();
            }
        } else {
            this.data = new JsonObject();
        }
    }

    private void save() {
        // Creates the dusklib folder on first save; the constructor never creates it.
        file.toFile().getParentFile().mkdirs();
        try (Writer w = new FileWriter(file.toFile())) {
            GSON.toJson(data, w);
        } catch (IOException e) {
            // A failed write is only printed; the in-memory value stays changed.
            e.printStackTrace();
        }
    }
}
