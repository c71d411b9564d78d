/*
 * An item that switches between two states kept in the stack's custom data. When empty, using it
 * raycasts up to 64 blocks and lifts the targeted block into that data. When loaded, using it
 * launches the block as a ThrownBlockEntity and clears the data. Only the server changes the
 * world; the client returns the same result without acting. Whether a block is stored is read from
 * the component on every call, and that answer also drives method_7886 and the tooltip.
 */
package renvonia.item;

import java.util.function.Consumer;

import renvonia.entity.ThrownBlockEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class MassDriverWandItem extends class_1792 {
    /**
     * Must match the key that hasStoredBlock and getStoredBlock read.
     */
    private static final String STORED_BLOCK_KEY = "StoredBlock";
    private static final String STORED_BLOCK_POS_KEY = "StoredBlockPos";
    /**
     * Also shown in the advanced tooltip, cast to int, as 64.
     */
    private static final double RAYCAST_DISTANCE = 64.0;
    /**
     * Scales the look vector, giving a launch speed of 2 before the player's own velocity is
     * added.
     */
    private static final float THROW_VELOCITY = 2.0f;
    
    public MassDriverWandItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        return hasStoredBlock(stack);
    }
    
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // On the client nothing changes and only the result below is returned.
        if (!world.field_9236) { // Server side only
            if (hasStoredBlock(stack)) {
                // Has stored block - throw it
                throwStoredBlock(world, user, stack);
                // The data is cleared even if getStoredBlock returned null and nothing was
                // launched, so the next use always tries to pick up.
                clearStoredBlock(stack);
                user.method_7353(class_2561.method_43470("Block thrown!").method_27692(class_124.field_1060), true);
            } else {
                // No stored block - try to pick up block via raycast
                class_3965 hitResult = raycastForBlock(world, user);
                // A raycast that reaches its end without touching a block reports a miss, which
                // falls through to the no-block message.
                if (hitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2338 blockPos = hitResult.method_17777();
                    class_2680 blockState = world.method_8320(blockPos);
                    
                    // The checks run in order and stop at the first failure: the block filter,
                    // then method_7294 on the player, then method_8505 for that position.
                    if (canPickUpBlock(blockState) && user.method_7294() && world.method_8505(user, blockPos)) {
                        // Store the block
                        storeBlock(stack, blockState, blockPos);
                        
                        // Remove the block from the world
                        world.method_8501(blockPos, class_2246.field_10124.method_9564());
                        
                        user.method_7353(class_2561.method_43470("Block picked up!").method_27692(class_124.field_1054), true);
                        
                        // Add some visual/audio feedback
                        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15026, class_3419.field_15248, 0.8f, 1.2f); // Pickup sound
                    } else {
                        user.method_7353(class_2561.method_43470("Cannot pick up this block!").method_27692(class_124.field_1061), true);
                    }
                } else {
                    user.method_7353(class_2561.method_43470("No block in sight!").method_27692(class_124.field_1080), true);
                }
            }
        }
        
        // Returned on both sides and from every branch, including the failure messages.
        return class_1269.field_5812; // Successfully handled
    }
    
    private class_3965 raycastForBlock(class_1937 world, class_1657 player) {
        // The ray runs from method_33571 along the look vector for 64 blocks. For example, looking
        // along +x from (0,70,0) ends it at (64,70,0).
        class_243 start = player.method_33571();
        class_243 direction = player.method_5828(1.0f);
        class_243 end = start.method_1019(direction.method_1021(RAYCAST_DISTANCE));
        
        return world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348, player));
    }
    
    private boolean canPickUpBlock(class_2680 blockState) {
        // Don't pick up certain blocks
        class_2248 block = blockState.method_26204();
        // Rejects air, bedrock and five other fixed blocks, plus any state whose method_26214
        // value is negative.
        return block != class_2246.field_10124 && // AIR
               block != class_2246.field_9987 && // BEDROCK
               block != class_2246.field_10499 &&
               block != class_2246.field_10369 &&
               block != class_2246.field_10525 &&
               block != class_2246.field_10395 &&
               block != class_2246.field_10263 &&
               blockState.method_26214(null, null) >= 0; // Must be breakable
    }
    
    private void storeBlock(class_1799 stack, class_2680 blockState, class_2338 pos) {
        class_2487 nbt = new class_2487();
        // Saves the serialized state together with the position packed into a long.
        nbt.method_10566(STORED_BLOCK_KEY, class_2512.method_10686(blockState));
        nbt.method_10544(STORED_BLOCK_POS_KEY, pos.method_10063());
        
        // Replaces the whole custom data component, so any other custom data the stack held is
        // lost.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
    
    private void throwStoredBlock(class_1937 world, class_1657 player, class_1799 stack) {
        class_2680 storedBlock = getStoredBlock(stack);
        // Null only when the stack has no stored key; then nothing spawns and no sound plays.
        if (storedBlock != null) {
            // Create thrown block entity
            ThrownBlockEntity thrownBlock = new ThrownBlockEntity(world, player);
            
            // Set the block state to be placed
            thrownBlock.setStoredBlock(storedBlock);
            
            // Calculate throwing velocity
            class_243 playerVelocity = player.method_18798();
            // Launch velocity is the look vector times 2 plus the player's velocity. For example,
            // looking along +z while moving at (0.1,0,0) gives (0.1,0,2).
            class_243 throwDirection = player.method_5828(1.0f).method_1021(THROW_VELOCITY);
            thrownBlock.method_18799(throwDirection.method_1019(playerVelocity));
            
            // Spawned only after the block state and velocity are set, so the entity enters the
            // world already loaded and moving.
            world.method_8649(thrownBlock);
            
            // Add throwing sound
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14873, class_3419.field_15248, 0.8f, 0.8f); // Throw sound
        }
    }
    
    private boolean hasStoredBlock(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        // A missing component and a component without the key both count as empty.
        return nbtComponent != null && nbtComponent.method_57461().method_10545(STORED_BLOCK_KEY);
    }
    
    private class_2680 getStoredBlock(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbt = nbtComponent.method_57461();
            if (nbt.method_10545(STORED_BLOCK_KEY)) {
                // If the value is missing or not a compound, an empty tag is decoded instead.
                return class_2512.method_10681(class_7923.field_41175, nbt.method_10562(STORED_BLOCK_KEY).orElse(new class_2487()));
            }
        }
        return null;
    }
    
    private void clearStoredBlock(class_1799 stack) {
        // Removes the whole component, not just the stored keys.
        stack.method_57381(class_9334.field_49628);
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.tooltip").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.usage").method_27692(class_124.field_1054));
        
        // The stored block's name is appended only when the data decodes to a state; otherwise no
        // line is shown for it.
        if (hasStoredBlock(stack)) {
            class_2680 stored = getStoredBlock(stack);
            if (stored != null) {
                String blockName = stored.method_26204().method_9518().getString();
                textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.stored")
                    .method_10852(class_2561.method_43470(blockName).method_27692(class_124.field_1075))
                    .method_27692(class_124.field_1060));
            }
        } else {
            textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.empty").method_27692(class_124.field_1063));
        }
        
        // A blank line that separates the state lines from the detail lines.
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.detail1").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.detail2").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43471("item.mass-driver-wand-vnsi4vwo.renvonia.detail3").method_27692(class_124.field_1063));
        
        // Only when advanced tooltips are on. The values come from the constants and follow them
        // if changed, for example "Range: 64 blocks" and "Velocity Multiplier: 2.0x".
        if (type.method_8035()) {
            // Show detailed info when advanced tooltips are enabled
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Range: " + (int)RAYCAST_DISTANCE + " blocks").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Velocity Multiplier: " + THROW_VELOCITY + "x").method_27692(class_124.field_1064));
        }
    }
}
