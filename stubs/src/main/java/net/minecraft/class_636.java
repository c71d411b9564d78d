// Stand-in: Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    private final class_310 client;
    public class_636(class_310 client) { this.client = client; }
    /**
     * Calls the server directly, where Minecraft sends a packet.
     */
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        player.method_5998(hand).method_7909().method_7836(client.world, player, hand);
        return player.method_5998(hand).method_7909().method_7836(client.server, player, hand);
    }
}
