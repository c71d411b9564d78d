// Stand-in: Minecraft's MinecraftClient, with the game: two worlds, a player, the commands.
package net.minecraft;

import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.itemgroup.v1.*;

public class class_310 {
    static final class_1299<class_1309> MOB = new class_1299<>(class_1309::new, class_4048.method_18385(0.6F, 1.8F));
    static { class_7923.field_41177.entries.put("minecraft:mob", MOB); }
    public final class_1937 world = new class_1937(true, new HashMap<>());
    public final class_3218 server = new class_3218(world);
    public final class_1657 field_1724 = new class_1657(server);
    public final class_636 field_1761 = new class_636(this);
    /**
     * Runs the tools group's modify listeners once and gives the first added item to the player,
     * which Minecraft's client does not do.
     */
    public class_310() {
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners.forEach(listener -> listener.modifyEntries(tools));
        if (!tools.items.isEmpty()) field_1724.main = new class_1799(tools.items.get(0));
    }
    public void run(String line) {
        String[] word = line.trim().split("\\s+");
        class_1799 stack = field_1724.main;
        switch (word[0]) {
            case "block" -> server.method_8501(class_2338.method_49638(vector(word)), Objects.requireNonNull(class_7923.field_41175.entries.get(word[4]), "no block " + word[4]).method_9564());
            case "look" -> field_1724.look = vector(word).method_1021(1 / vector(word).length());
            case "use" -> field_1761.method_2919(field_1724, class_1268.field_5808);
            case "middle" -> {
                for (class_304 key : KeyBindingHelper.BINDINGS) { if (key.type == class_3675.class_307.field_1672 && key.code == 2) key.timesPressed++; }
                clientTick();
            }
            case "swap" -> {
                field_1724.main = field_1724.off;
                field_1724.off = stack;
            }
            case "drop" -> field_1724.main = new class_1799(class_2246.field_10124.method_8389());
            case "gamemode" -> field_1724.allowModifyWorld = !word[1].equals("adventure");
            case "sneak" -> System.out.println("sneaking: " + (field_1724.sneaking = !field_1724.sneaking) + ", interaction cancelled: " + field_1724.method_21823());
            case "tick" -> {
                for (int i = Integer.parseInt(word[1]); i > 0; i--) {
                    server.tick();
                    world.tick();
                    clientTick();
                }
            }
            case "mob" -> {
                class_1309 mob = MOB.create(server);
                class_243 pos = vector(word);
                mob.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
                server.method_8649(mob);
            }
            case "tooltip" -> stack.method_7909().method_67187(stack, null, null, text -> System.out.println(text.getString()), class_1836.valueOf(word.length > 1 ? word[1].toUpperCase() : "BASIC"));
            case "save" -> {
                for (class_1297 entity : List.copyOf(server.entities)) {
                    class_2487 nbt = entity.save();
                    System.out.println("saved " + nbt);
                    server.entities.remove(entity);
                    world.entities.remove(entity.clientCopy);
                    server.method_8649(class_1297.load(nbt, server));
                }
            }
            default -> throw new IllegalArgumentException("unknown command " + word[0]);
        }
        stack = field_1724.main;
        if (word[0].matches("use|middle")) System.out.println("main hand: " + stack + (stack.method_7909().method_7886(stack) ? ", glints" : ", no glint"));
    }
    /**
     * End-of-tick listeners run only from the middle and tick commands here, not from a game loop
     * as in Minecraft.
     */
    public void clientTick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
    private static class_243 vector(String[] word) { return new class_243(Double.parseDouble(word[1]), Double.parseDouble(word[2]), Double.parseDouble(word[3])); }
    /**
     * Reads commands from standard input until it ends and prints errors instead of stopping;
     * Minecraft's client runs its own game loop.
     */
    public static void main(String[] args) throws IOException {
        class_310 game = new class_310();
        System.out.println("player at " + game.field_1724.method_19538() + " holding " + game.field_1724.main);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) game.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + line.trim() + ": " + e.getMessage());
            }
        }
    }
}
