/*
 * Sets up Fabric data generation with a single pack whose only provider is DuskLangProvider, which
 * produces the English translations.
 */
package Utils.DataGen;

import Utils.Lang.DuskLangProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class DuskDataGenEntryPoint implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(DuskLangProvider::new);
    }
}
