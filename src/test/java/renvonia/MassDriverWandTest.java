/*
 * Drives the game class with text commands and checks what it prints and the blocks and entities
 * left in its worlds, covering the wand's pick-up, throw, landing, keys, tooltip and saving. play
 * captures System.out while commands run, has checks that output for fragments, and blockAt reads
 * the server world. JUnit by default makes a new instance for each test method, so each test gets
 * its own game. One test instead launches a separate JVM with the game jar as Java agent to check
 * startup and registration.
 */
package renvonia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import renvonia.entity.ThrownBlockEntity;

class MassDriverWandTest {
    private final class_310 game = new class_310();

    /**
     * Restores the console in finally even when a command throws, then returns everything the
     * commands printed.
     */
    private String play(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            for (String command : commands) game.run(command);
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    private static void has(String out, String... parts) {
        // The whole output is the failure message, so a failed check shows what the game printed.
        for (String part : parts) assertTrue(out.contains(part), out);
    }

    private String blockAt(int x, int y, int z) {
        // Gives the block's registry id, such as minecraft:air for an emptied position.
        return game.server.method_8320(new class_2338(x, y, z)).toString();
    }

    @Test
    void modStartRegistersTheWandAndItsProjectile() throws IOException {
        // The agent runs the mod's entrypoints before the game's main method starts; fly is the
        // only input, and closing stdin leaves the game nothing more to read.
        Process start = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-javaagent:stubs/target/game.jar",
            "-cp", "target/classes", "net.minecraft.class_310").redirectErrorStream(true).start();
        start.getOutputStream().write("fly\n".getBytes());
        start.getOutputStream().close();
        has(new String(start.getInputStream().readAllBytes()), "Initializing Mass Driver Wand Mod!\n", "Client Initializer loaded.\n",
            "holding mass-driver-wand-vnsi4vwo:renvonia\nerror: fly: unknown");
        assertSame(MassDriverWand.THROWN_BLOCK_ENTITY_TYPE, class_7923.field_41177.entries.get("mass-driver-wand-vnsi4vwo:thrown_block"));
    }

    @Test
    void aWandInEitherHandKeepsTheInteraction() {
        assertTrue(play("sneak").endsWith("true, interaction cancelled: false\n"));
        assertTrue(play("sneak", "swap", "sneak").endsWith("true, interaction cancelled: false\n"));
        // The drop leaves no wand in either hand, so the next sneak reports the interaction
        // cancelled.
        has(play("sneak", "swap", "drop", "sneak", "sneak"), "true, interaction cancelled: true\nsneaking: false, interaction cancelled: false");
    }

    @Test
    void pickUpStoresTheBlockOnTheWand() {
        has(play("block 0 65 5 minecraft:stone", "use"), "Block picked up!\nsound field_15026",
            "[{StoredBlock={Name=minecraft:stone}, StoredBlockPos=" + new class_2338(0, 65, 5).method_10063() + "}], glints");
        assertEquals("minecraft:air", blockAt(0, 65, 5));
    }

    @Test
    void pickUpRefusesUnbreakableBlocksAdventureModeAndBlocksOutOfReach() {
        for (String id : new String[] {"minecraft:bedrock", "minecraft:command_block"}) {
            has(play("block 0 65 5 " + id, "use"), "Cannot pick up this block!", "no glint");
            assertEquals(id, blockAt(0, 65, 5));
        }
        has(play("block 0 65 5 minecraft:dirt", "gamemode adventure", "use"), "Cannot pick up this block!", "no glint");
        // The eye is at z 0.5 facing +z, so the stone's face at z 65 is 64.5 away, past the
        // 64-block range.
        has(play("block 0 65 5 minecraft:air", "block 0 65 65 minecraft:stone", "use"), "No block in sight!", "no glint");
    }

    @Test
    void throwLaunchesTheStoredBlockAndEmptiesTheWand() {
        has(play("block 0 65 5 minecraft:dirt", "use", "use"), "thrown_block at 0.50 65.52 0.50 showing minecraft:dirt, rendered by class_953",
            "sound field_14873", "Block thrown!\nmain hand: mass-driver-wand-vnsi4vwo:renvonia, no glint");
        // The look vector (0, 0, 1) times the 2.0 velocity multiplier gives 0 0 2.
        assertEquals("0.00 0.00 2.00", game.server.entities.get(0).method_18798().toString());
    }

    @Test
    void thrownBlockFallsThenLandsBeforeTheStruckFace() {
        // The stone's face is at z 8, so the dirt must land in 0 65 7, which is still air after
        // two ticks.
        has(play("block 0 65 3 minecraft:dirt", "use", "block 0 65 8 minecraft:stone", "use", "tick 2"), "particle minecraft:block minecraft:stone at 0.50 65.49 4.48");
        assertEquals("minecraft:air", blockAt(0, 65, 7));
        // Two more ticks place the dirt, remove the entity and empty both worlds' entity lists.
        has(play("tick 2"), "block 0 65 7 minecraft:dirt\nsound field_14574", "particles 10 minecraft:block minecraft:dirt", "removed");
        assertTrue(game.server.entities.isEmpty() && game.world.entities.isEmpty());
    }

    @Test
    void thrownBlockHittingAnEntityLandsBesideIt() {
        has(play("block 0 65 3 minecraft:dirt", "use", "mob 0.5 64 6.5", "use", "tick 3"), "block -2 63 4 minecraft:dirt");
    }

    @Test
    void landingFallsBackAroundATakenNeighbour() {
        // The throw starts at 0.50 65.52 0.50, inside the stone at 0 65 0, so landing has to find
        // another spot.
        has(play("block 0 65 5 minecraft:dirt", "use", "block 0 65 0 minecraft:stone", "block 0 65 -1 minecraft:stone", "use", "tick 1"), "block -1 64 -2 minecraft:dirt");
    }

    @Test
    void middleClickUsesTheWandInTheMainHandOnly() {
        has(play("block 0 65 5 minecraft:dirt", "block 0 65 9 minecraft:dirt", "middle", "middle"), "Block picked up!", "Block thrown!");
        assertEquals("main hand: minecraft:air, no glint\n", play("swap", "middle"));
    }

    @Test
    void everyPendingPressGivesAUseAndPressesWithoutTheWandAreDropped() {
        play("block 0 65 5 minecraft:dirt", "block 0 65 9 minecraft:dirt");
        // Both pending presses are used in one tick: pick up, then throw, so exactly one entity
        // exists.
        MassDriverWandClient.THROW_BLOCK_KEY.timesPressed = 2;
        game.clientTick();
        assertEquals(1, game.server.entities.size());
        play("swap");
        // This press comes while the wand is in the off hand, so it must be dropped, not used
        // after the swap back; the dirt at z 9 staying in place shows that.
        MassDriverWandClient.THROW_BLOCK_KEY.timesPressed = 1;
        game.clientTick();
        play("swap");
        game.clientTick();
        assertEquals("minecraft:dirt", blockAt(0, 65, 9));
    }

    @Test
    void tooltipShowsTheStoredBlock() {
        String details = "\n\nLands where it hits.\nNot bedrock.\nMiddle click works.\n";
        assertEquals("Throws blocks.\nUse: take; again: throw\nEmpty" + details, play("tooltip"));
        has(play("block 0 65 5 minecraft:dirt", "use", "tooltip advanced"), "throw\nStored: block.minecraft.dirt" + details + "\nRange: 64 blocks\nVelocity Multiplier: 2.0x\n");
    }

    @Test
    void savedThrownBlockKeepsItsStoredBlock() {
        play("block 0 65 3 minecraft:dirt", "use", "block 0 65 8 minecraft:stone", "use", "tick 1");
        class_2487 withoutBlock = game.server.entities.get(0).save();
        withoutBlock.remove("StoredBlock");
        // A saved thrown block without StoredBlock loads holding stone.
        assertSame(class_2246.field_10340.method_9564(), ((ThrownBlockEntity) class_1297.load(withoutBlock, game.server)).getStoredBlock());
        has(play("save", "tick 3"), "saved {Motion=0.00 -0.03 1.98, Pos=0.50 65.52 2.50, StoredBlock={Name=minecraft:dirt}", "block 0 65 7 minecraft:dirt");
    }
}
