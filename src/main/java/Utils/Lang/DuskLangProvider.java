/*
 * Produces the en_us language file during data generation by copying every entry from
 * DuskLangHandler's English table into Fabric's translation builder.
 */
package Utils.Lang;

import com.fenvirel.library.DuskLangHandler;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

public class DuskLangProvider extends FabricLanguageProvider {

    public DuskLangProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(packOutput, "en_us", registryLookup);
    }

    @Override
    public void generateTranslations(HolderLookup.Provider provider, TranslationBuilder translationBuilder) {
        // Each entry goes in as a key and its text, so keys must already be full translation keys
        // such as item.mymod.my_item.
        DuskLangHandler.getEnUs().forEach(translationBuilder::add);
    }
}
