// Stand-in for Minecraft's ClientPlayerInteractionManager: a use runs on the client world, then on the server world.
package net.minecraft;

public class class_636 {
    private final class_1937 client;
    private final class_3218 server;
    public class_636(class_1937 client, class_3218 server) {
        this.client = client;
        this.server = server;
    }
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        player.method_5998(hand).method_7909().method_7836(client, player, hand);
        return player.method_5998(hand).method_7909().method_7836(server, player, hand);
    }
}
