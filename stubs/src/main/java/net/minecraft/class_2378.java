// Stand-in: Minecraft's Registry: entries by id, in order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    /**
     * Ids are plain strings here, not Identifier objects.
     */
    public final Map<String, T> entries = new LinkedHashMap<>();
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.value().toString(), entry);
        return entry;
    }
    public String id(Object entry) { return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null); }
}
