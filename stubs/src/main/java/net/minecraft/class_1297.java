// Stand-in: Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    boolean removed;
    class_1297 clientCopy;
    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_31472() { removed = true; }
    /**
     * Empty here; Minecraft's tick runs the base entity updates.
     */
    public void method_5773() {}
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
    boolean contains(class_243 p) {
        float half = type.dimensions.width() / 2;
        return Math.abs(p.field_1352 - x) <= half && Math.abs(p.field_1350 - z) <= half && p.field_1351 >= y && p.field_1351 <= y + type.dimensions.height();
    }
    /**
     * Only id, Pos and Motion are saved, as plain objects; Minecraft's Entity also writes
     * rotation, fall distance and more, as NBT.
     */
    public class_2487 save() {
        class_2487 nbt = new class_2487();
        nbt.put("id", type.toString());
        nbt.put("Pos", method_19538());
        nbt.put("Motion", velocity);
        method_5652(nbt);
        return nbt;
    }
    public static class_1297 load(class_2487 nbt, class_1937 world) {
        class_1297 entity = class_7923.field_41177.entries.get(nbt.get("id")).create(world);
        class_243 pos = (class_243) nbt.get("Pos");
        entity.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        entity.method_18799((class_243) nbt.get("Motion"));
        entity.method_5749(nbt);
        return entity;
    }
    @Override public String toString() { return type + " at " + method_19538(); }
}
