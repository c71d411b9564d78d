// Stand-in: Minecraft's Blocks: those the mod names, and dirt; hardness -1 is unbreakable.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", 0);
    public static final class_2248 field_9987 = new class_2248("bedrock", -1);
    public static final class_2248 field_10499 = new class_2248("barrier", -1);
    public static final class_2248 field_10369 = new class_2248("structure_block", -1);
    public static final class_2248 field_10525 = new class_2248("command_block", -1);
    public static final class_2248 field_10395 = new class_2248("chain_command_block", -1);
    public static final class_2248 field_10263 = new class_2248("repeating_command_block", -1);
    public static final class_2248 field_10340 = new class_2248("stone", 1.5F);
    public static final class_2248 DIRT = new class_2248("dirt", 0.5F);
}
