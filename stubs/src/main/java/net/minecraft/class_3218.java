// Stand-in: Minecraft's ServerWorld.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_3218 extends class_1937 {
    private final class_1937 client;
    public class_3218(class_1937 client) { super(false, client.blocks); this.client = client; }
    /**
     * This also builds the client-world copy and looks up its renderer at once; Minecraft sends
     * spawn packets instead.
     */
    @Override public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        class_1297 copy = entity.type.create(client);
        copy.method_5814(entity.method_23317(), entity.method_23318(), entity.method_23321());
        copy.method_18799(entity.method_18798());
        if (entity instanceof class_3857 thrown) ((class_3857) copy).method_16940(thrown.stack());
        entity.clientCopy = copy;
        client.entities.add(copy);
        class_5617<?> renderer = EntityRendererRegistry.RENDERERS.get(entity.type);
        System.out.println("client copy " + copy + ", rendered by " + (renderer == null ? "nothing" : renderer.create(new class_5617.class_5618()).getClass().getSimpleName()));
        return true;
    }
    public int method_65096(class_2388 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("particles " + count + " " + particle + " at " + new class_243(x, y, z));
        return count;
    }
}
