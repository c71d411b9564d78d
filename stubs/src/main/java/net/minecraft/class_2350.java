// Stand-in: Minecraft's Direction.
package net.minecraft;

import java.util.Arrays;
import java.util.Comparator;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    final int x, y, z;
    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    static class_2350 facing(class_243 v) { return Arrays.stream(values()).max(Comparator.comparingDouble(d -> d.x * v.field_1352 + d.y * v.field_1351 + d.z * v.field_1350)).get(); }
}
