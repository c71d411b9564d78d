// Stand-in: Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1297 owner;
    private class_1799 item;
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    public void method_7432(class_1297 owner) { this.owner = owner; }
    public void method_16940(class_1799 item) { this.item = item; }
    class_1799 stack() { return item != null ? item : new class_1799(method_16942()); }
    protected abstract class_1792 method_16942();
    @Override public void method_5773() {
        class_243 next = method_19538().method_1019(method_18798());
        class_239 hit = method_37908().trace(method_19538(), next, this, owner);
        if (hit.method_17783() != class_239.class_240.MISS) method_7488(hit);
        else method_5814(next.field_1352, next.field_1351, next.field_1350);
        method_18799(method_18798().method_1019(new class_243(0, -0.03, 0)).method_1021(0.99));
    }
    /**
     * This is empty here, whereas Minecraft's version calls the entity-hit or block-hit handler.
     */
    protected void method_7488(class_239 hit) {}
    @Override public String toString() { return super.toString() + " showing " + stack().method_7909(); }
}
