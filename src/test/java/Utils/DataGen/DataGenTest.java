/*
 * Checks that registering an item leads to its readable name in the generated en_us file. The test
 * runs the client entrypoints, registers genmod:moon_stone with no tab, lets each datagen
 * entrypoint listed in fabric.mod.json add its providers, runs them into a temporary folder and
 * reads the key back.
 */
package Utils.DataGen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenvirel.library.DuskItemRegistry;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {

    @Test
    void writesTheLangFileThroughTheManifestsEntrypoints(@TempDir Path output) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // A null tab registers the item without listing it in any tab, yet the item still gets the
        // name Moon Stone.
        DuskItemRegistry.register("genmod", "moon_stone", new Item(), null);

        FabricDataGenerator generator = new FabricDataGenerator(output, "dusklib");
        loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();

        String lang = Files.readString(output.resolve("assets/dusklib/lang/en_us.json"));
        assertEquals("Moon Stone", JsonParser.parseString(lang).getAsJsonObject().get("item.genmod.moon_stone").getAsString());
    }
}
