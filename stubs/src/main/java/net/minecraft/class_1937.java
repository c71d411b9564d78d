// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    final Map<class_2338, class_2680> blocks;
    public final List<class_1297> entities = new ArrayList<>();
    public class_1937(boolean isClient, Map<class_2338, class_2680> blocks) { field_9236 = isClient; this.blocks = blocks; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    /**
     * Always succeeds and prints; Minecraft returns false for an unchanged state or an
     * out-of-range position.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        System.out.println("block " + pos + " " + state);
        return true;
    }
    public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { System.out.println("sound " + sound + " " + category + " at " + new class_243(x, y, z)); }
    public void method_8466(class_2388 particle, boolean force, boolean minimal, double x, double y, double z, double vx, double vy, double vz) { System.out.println("particle " + particle + " at " + new class_243(x, y, z)); }
    public boolean method_8505(class_1657 player, class_2338 pos) { return Math.abs(pos.x()) < 29999984 && Math.abs(pos.z()) < 29999984; }
    /**
     * Ignores the context's shape and fluid settings and samples the line at most 0.05 blocks
     * apart; Minecraft walks block by block and tests exact shapes.
     */
    public class_3965 method_17742(class_3959 context) { return (class_3965) trace(context.start, context.end, null, null); }
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("spawned " + entity);
        return true;
    }
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) { if (!entity.removed) entity.method_5773(); }
        entities.removeIf(entity -> {
            if (entity.removed && !field_9236) { System.out.println("removed " + entity); entity.clientCopy.removed = true; }
            return entity.removed;
        });
    }
    class_239 trace(class_243 from, class_243 to, class_1297 self, class_1297 owner) {
        class_243 path = to.method_1019(from.method_1021(-1));
        int steps = (int) (path.length() / 0.05) + 1;
        class_2338 last = class_2338.method_49638(from);
        for (int i = 0; i <= steps; i++) {
            class_243 point = from.method_1019(path.method_1021(i / (double) steps));
            for (class_1297 entity : entities) { if (self != null && entity != self && entity != owner && !entity.removed && entity.contains(point)) return new class_3966(entity); }
            class_2338 pos = class_2338.method_49638(point);
            if (!method_8320(pos).method_45474()) {
                class_243 back = pos.equals(last) ? path.method_1021(-1) : new class_243(last.x() - pos.x(), last.y() - pos.y(), last.z() - pos.z());
                return new class_3965(class_239.class_240.field_1332, pos, class_2350.facing(back));
            }
            last = pos;
        }
        return new class_3965(class_239.class_240.MISS, null, null);
    }
}
