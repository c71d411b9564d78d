/*
 * Registers the thrown-block entity type and the wand item, and adds the wand to a creative
 * inventory tab. The entity type is registered in a static field, so it exists as soon as the
 * class loads. The item is built and registered only in onInitialize, so MASS_DRIVER_WAND_ITEM
 * stays null until then. The tab listener reads that field when the tab is filled. registerItem
 * attaches the registry key to the settings, lets the factory build the item from them, then
 * registers and returns it.
 */
package renvonia;

import java.util.function.Function;

import renvonia.entity.ThrownBlockEntity;
import renvonia.item.MassDriverWandItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MassDriverWand implements ModInitializer {
    /**
     * Namespace for every registry id here and the logger name. MassDriverWandItem hard-codes the
     * same string in its tooltip translation keys, so a change here must be copied there.
     */
    public static final String MOD_ID = "mass-driver-wand-vnsi4vwo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Not final because onInitialize assigns it; any read before that call sees null.
     */
    public static class_1792 MASS_DRIVER_WAND_ITEM;
    
    /**
     * Resolves to MOD_ID:thrown_block. The same key goes to both the registry call and build(...)
     * below, and the two must agree.
     */
    public static final class_5321<class_1299<?>> THROWN_BLOCK_ENTITY_TYPE_KEY = class_5321.method_29179(
        class_7924.field_41266, 
        class_2960.method_60655(MOD_ID, "thrown_block")
    );
    
    /**
     * Registered in a static initializer, so it exists once the class loads, before onInitialize
     * runs. The client renderer and the ThrownBlockEntity constructors read it. Hitbox is 0.25 by
     * 0.25, tracked within 4 chunks, updated every 10 ticks.
     */
    public static final class_1299<ThrownBlockEntity> THROWN_BLOCK_ENTITY_TYPE = class_2378.method_39197(
        class_7923.field_41177,
        THROWN_BLOCK_ENTITY_TYPE_KEY,
        FabricEntityTypeBuilder.<ThrownBlockEntity>create(class_1311.field_17715, ThrownBlockEntity::new)
            .dimensions(class_4048.method_18385(0.25F, 0.25F))
            .trackRangeChunks(4)
            .trackedUpdateRate(10)
            .build(THROWN_BLOCK_ENTITY_TYPE_KEY)
    );
    
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Mass Driver Wand Mod!");
        
        // Create registry key and item with its settings
        class_2960 itemId = class_2960.method_60655(MOD_ID, "renvonia");
        // The key is attached to the settings here and again inside registerItem; both calls pass
        // the same key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        // The factory wraps the settings again before building. The instance that comes back is
        // the registered one, and the creative-tab listener adds that instance.
        MASS_DRIVER_WAND_ITEM = registerItem(
            itemKey,
            settings -> new MassDriverWandItem(settings.method_7889(1)),
            new class_1792.class_1793().method_63686(itemKey).method_7889(1)
        );
        
        // Add to creative inventory
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(itemGroup -> itemGroup.method_45421(MASS_DRIVER_WAND_ITEM));
    }
    
    /**
     * Attaches the key first, then builds the item, then registers it, so the factory always
     * receives settings that already carry their key. The registry call returns the item it was
     * given, so callers keep the concrete type T.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        class_1792.class_1793 itemSettings = settings.method_63686(key);
        T item = itemFactory.apply(itemSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
