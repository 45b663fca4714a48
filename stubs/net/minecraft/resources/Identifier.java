// Stand-in for Minecraft's Identifier (not served here), written from how DuskLib calls it.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {

    /** Returns null when the namespace or path holds a character an identifier may not. */
    public static Identifier tryBuild(String namespace, String path) {
        return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+")
                ? new Identifier(namespace, path) : null;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
