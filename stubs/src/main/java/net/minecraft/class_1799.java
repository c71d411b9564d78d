// Stand-in: Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    /**
     * No count here, and components start empty, not from the item's defaults.
     */
    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
    @Override public String toString() { return item + (components.isEmpty() ? "" : " " + components.values()); }
}
