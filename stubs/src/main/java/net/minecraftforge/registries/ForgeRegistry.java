// Stand-in for Forge: a registry, holding each entry under its namespace:path id.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    public Class<V> getType() {
        return type;
    }

    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
    }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /**
     * An unknown id gives null in this stub, unlike Forge, where a registry with a default entry
     * returns that entry.
     */
    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
