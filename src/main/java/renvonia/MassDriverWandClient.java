/*
 * Client-only setup. It attaches a renderer to the thrown-block entity type and binds a key, by
 * default the middle mouse button, that triggers the wand. At the end of every client tick it
 * drains all queued presses of that key. For each press, if a player exists and the main-hand
 * stack's item is a MassDriverWandItem, it sends the same interaction request a normal use would.
 * That request ends up in MassDriverWandItem's use handling.
 */
package renvonia;

import renvonia.item.MassDriverWandItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class MassDriverWandClient implements ClientModInitializer {
    /**
     * Assigned in onInitializeClient before the tick listener is registered, so it is non-null by
     * the time any tick reads it.
     */
    public static class_304 THROW_BLOCK_KEY;
    
    @Override
    public void onInitializeClient() {
        // Register entity renderer
        EntityRendererRegistry.register(MassDriverWand.THROWN_BLOCK_ENTITY_TYPE, (context) -> new class_953(context));
        
        // Register key binding
        THROW_BLOCK_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mass_driver_wand.throw_block",
            class_3675.class_307.field_1672, // Mouse input type
            GLFW.GLFW_MOUSE_BUTTON_MIDDLE,
            "category.mass_driver_wand.controls" // Translation category
        ));
        
        // Handle key press
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each call consumes one queued press, so the loop handles several presses within a
            // single tick instead of dropping them.
            while (THROW_BLOCK_KEY.method_1436()) {
                // Presses made while there is no player, or while another item is held, are still
                // consumed and simply do nothing.
                if (client.field_1724 != null && 
                    client.field_1724.method_6047().method_7909() instanceof MassDriverWandItem) {
                    // Use the held wand as if it were right-clicked
                    client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
                }
            }
        });
        
        MassDriverWand.LOGGER.info("Mass Driver Wand Mod Client Initializer loaded.");
    }
}
