// Stand-in: Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 { field_15026, field_14873, field_14574 }
