/*
 * A projectile that carries one block state and shows that block's item. On the client it leaves a
 * block-particle trail. On the server it tries to put the block back into the world where it
 * lands, then removes itself. The wand builds it with the owner constructor, calls setStoredBlock,
 * sets its velocity and spawns it. The type factory uses the two-argument constructor instead, and
 * the stored state then comes from saved data. On a block hit it tries the cell beside the struck
 * face, then the 3x3x3 cube around that cell. On an entity hit it searches a 5x4x5 box around the
 * entity. Any other hit places nothing.
 */
package renvonia.entity;

import renvonia.MassDriverWand;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

public class ThrownBlockEntity extends class_3857 {
    /**
     * Names this entity's own saved tag; it is the same string the wand uses for its stack data,
     * but the two are stored separately.
     */
    private static final String STORED_BLOCK_KEY = "StoredBlock";
    /**
     * Starts with a default state so the particle, placement and save code have a value even if
     * setStoredBlock is never called.
     */
    private class_2680 storedBlock = class_2246.field_10340.method_9564(); // Default fallback
    
    /**
     * Used by the entity type factory (ThrownBlockEntity::new).
     */
    public ThrownBlockEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }
    
    /**
     * Sets the owner, then starts the projectile at the owner's x and z, 0.1 below the owner's eye
     * height.
     */
    public ThrownBlockEntity(class_1937 world, class_1309 owner) {
        super(MassDriverWand.THROWN_BLOCK_ENTITY_TYPE, world);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }
    
    /**
     * Position-only constructor; no owner is set here.
     */
    public ThrownBlockEntity(class_1937 world, double x, double y, double z) {
        super(MassDriverWand.THROWN_BLOCK_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }
    
    /**
     * Also replaces the displayed stack, so callers must use this setter rather than the field
     * alone for the projectile to show the right block.
     */
    public void setStoredBlock(class_2680 blockState) {
        this.storedBlock = blockState;
        // Show the stored block's item on the projectile
        this.method_16940(new class_1799(blockState.method_26204().method_8389()));
    }
    
    public class_2680 getStoredBlock() {
        return this.storedBlock;
    }
    
    @Override
    protected class_1792 method_16942() {
        // Default item; setStoredBlock replaces the displayed stack
        return class_1802.field_20391;
    }
    
    @Override
    public void method_5773() {
        // Runs the base tick first, so the position read below is the one after this tick's
        // movement.
        super.method_5773();
        
        // Add particle trail on client
        if (this.method_37908().field_9236 && this.storedBlock != null) {
            class_243 pos = this.method_19538();
            this.method_37908().method_8466(
                new class_2388(class_2398.field_11217, this.storedBlock),
                false,
                false,
                pos.field_1352,
                pos.field_1351,
                pos.field_1350,
                0.0, 0.0, 0.0
            );
        }
    }
    
    @Override
    protected void method_7488(class_239 hitResult) {
        // Base hit handling runs first; all world changes below happen only on the server.
        super.method_7488(hitResult);
        
        if (!this.method_37908().field_9236) { // Server side only
            // Each cast is guarded by the type check just before it.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                placeStoredBlock((class_3965)hitResult);
            } else if (hitResult.method_17783() == class_239.class_240.field_1331) {
                // Entity hit - place block near entity
                placeStoredBlockNearEntity((class_3966)hitResult);
            }
            
            // Play impact sound
            this.method_37908().method_43128(
                null,
                this.method_23317(), this.method_23318(), this.method_23321(),
                class_3417.field_14574,
                class_3419.field_15245,
                1.0f, 1.0f
            );
            
            // Create particles
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // 10 particles of the same block state, spread 0.2 on each axis, with speed 0.1.
                serverWorld.method_65096(
                    new class_2388(class_2398.field_11217, this.storedBlock),
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    10, 0.2, 0.2, 0.2, 0.1
                );
            }
            
            // Reached for every hit type, so the entity disappears even when no block could be
            // placed.
            this.method_31472(); // Remove entity
        }
    }
    
    private void placeStoredBlock(class_3965 hitResult) {
        class_2338 hitPos = hitResult.method_17777();
        // Uses the neighbour across the struck face. For example, a hit on the top face of the
        // block at (5,64,5) gives (5,65,5).
        class_2338 placePos = hitPos.method_10093(hitResult.method_17780());
        
        // Check if we can place the block
        if (this.method_37908().method_8320(placePos).method_45474()) {
            // Puts the block state into the cell beside the face, which the check just made
            // allowed it to take.
            this.method_37908().method_8501(placePos, this.storedBlock);
        } else {
            // Try to find a nearby empty spot
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        class_2338 nearbyPos = placePos.method_10069(x, y, z);
                        if (this.method_37908().method_8320(nearbyPos).method_45474()) {
                            this.method_37908().method_8501(nearbyPos, this.storedBlock);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    private void placeStoredBlockNearEntity(class_3966 hitResult) {
        // Turns the hit entity's position into the block position it lies in.
        class_2338 entityPos = class_2338.method_49638(hitResult.method_17782().method_19538());
        
        // Try to place block near entity
        for (int x = -2; x <= 2; x++) {
            for (int y = -1; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    class_2338 placePos = entityPos.method_10069(x, y, z);
                    if (this.method_37908().method_8320(placePos).method_45474()) {
                        this.method_37908().method_8501(placePos, this.storedBlock);
                        return;
                    }
                }
            }
        }
    }
    
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Writes the state under the entity's own key; with a null state the key is left out and
        // loading keeps the default.
        if (this.storedBlock != null) {
            nbt.method_10566(STORED_BLOCK_KEY, class_2512.method_10686(this.storedBlock));
        }
    }
    
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Without the key, the default state from the field initializer stays. If the value is not
        // a compound tag, an empty tag is read instead.
        if (nbt.method_10545(STORED_BLOCK_KEY)) {
            this.storedBlock = class_2512.method_10681(class_7923.field_41175, nbt.method_10562(STORED_BLOCK_KEY).orElse(new class_2487()));
        }
    }
}
