// Stand-in: Minecraft's NbtComponent.
package net.minecraft;

public class class_9279 {
    private final class_2487 nbt;
    private class_9279(class_2487 nbt) { this.nbt = nbt; }
    /**
     * Keeps the given compound itself, and the getter below returns that same object, while
     * Minecraft copies it in both places.
     */
    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt); }
    public class_2487 method_57461() { return nbt; }
    @Override public String toString() { return nbt.toString(); }
}
