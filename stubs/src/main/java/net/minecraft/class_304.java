// Stand-in: Minecraft's KeyBinding: counts presses.
package net.minecraft;

public class class_304 {
    public final class_3675.class_307 type;
    public final int code;
    public int timesPressed;
    /**
     * The name and category are ignored, unlike Minecraft's KeyBinding.
     */
    public class_304(String key, class_3675.class_307 type, int code, String category) { this.type = type; this.code = code; }
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
