// Stand-in: Minecraft's Items.
package net.minecraft;

public class class_1802 { public static final class_1792 field_20391 = class_2246.field_10340.method_8389(); }
