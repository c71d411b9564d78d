// Stand-in: Minecraft's Block.
package net.minecraft;

public class class_2248 {
    private final String name;
    final float hardness;
    /**
     * One state per block here; Minecraft blocks with properties have many.
     */
    private final class_2680 state = new class_2680(this);
    private final class_1792 item = new class_1792(new class_1792.class_1793());
    class_2248(String name, float hardness) {
        this.name = name;
        this.hardness = hardness;
        class_7923.field_41175.entries.put("minecraft:" + name, this);
        class_7923.field_41178.entries.put("minecraft:" + name, item);
    }
    public class_2680 method_9564() { return state; }
    public class_1792 method_8389() { return item; }
    public class_2561 method_9518() { return class_2561.method_43471("block.minecraft." + name); }
    @Override public String toString() { return class_7923.field_41175.id(this); }
}
