// Stand-in for the game (Minecraft): a namespace:path id.
package net.minecraft.resources;

/**
 * No character check is made on either part here. The game rejects ids with invalid characters.
 */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
