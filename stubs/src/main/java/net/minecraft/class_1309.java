// Stand-in: Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
    /**
     * Fixed at 1.62 here; Minecraft takes eye height from each entity type.
     */
    public double method_23320() { return method_23318() + 1.62; }
}
