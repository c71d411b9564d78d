// Stand-in: Minecraft's NbtCompound: a map.
package net.minecraft;

import java.util.Optional;
import java.util.TreeMap;

/**
 * A sorted map of raw objects, not NBT elements.
 */
public class class_2487 extends TreeMap<String, Object> {
    public void method_10566(String key, class_2487 value) { put(key, value); }
    public void method_10544(String key, long value) { put(key, value); }
    public boolean method_10545(String key) { return containsKey(key); }
    public Optional<class_2487> method_10562(String key) { return get(key) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty(); }
}
