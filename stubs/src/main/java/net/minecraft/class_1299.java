// Stand-in: Minecraft's EntityType and its factory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    final class_4048 dimensions;
    /**
     * Keeps only the factory and size, unlike Minecraft's entity type, which also holds its spawn
     * group and other settings.
     */
    public class_1299(class_4049<T> factory, class_4048 dimensions) { this.factory = factory; this.dimensions = dimensions; }
    public T create(class_1937 world) { return factory.create(this, world); }
    @Override public String toString() { return class_7923.field_41177.id(this); }
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
