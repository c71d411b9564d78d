// Stand-in: Minecraft's HitResult and its type.
package net.minecraft;

public class class_239 {
    private final class_240 type;
    class_239(class_240 type) { this.type = type; }
    public class_240 method_17783() { return type; }
    public enum class_240 { MISS, field_1332, field_1331 }
}
