// Stand-in for Fabric API's data generator (not served here): runs its packs' providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

public class FabricDataGenerator {

    private final FabricPackOutput output;
    private final List<FabricLanguageProvider> providers = new ArrayList<>();

    /** The host gives the folder to write into and the mod id to write for. */
    public FabricDataGenerator(Path outputFolder, String modId) {
        this.output = new FabricPackOutput(outputFolder, modId);
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Runs every provider added so far, as the host does once all entrypoints have run. */
    public void run() throws IOException {
        for (FabricLanguageProvider provider : providers) {
            provider.run();
        }
    }

    public interface RegistryDependentFactory<T extends FabricLanguageProvider> {
        T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries);
    }

    public class Pack {
        public <T extends FabricLanguageProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider() {
            }));
            providers.add(provider);
            return provider;
        }
    }
}
