// Stand-in for Fabric API's pack output (not served here): where a mod's generated files go.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricPackOutput(Path outputFolder, String modId) {
}
