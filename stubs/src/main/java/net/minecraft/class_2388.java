// Stand-in: Minecraft's BlockStateParticleEffect.
package net.minecraft;

public record class_2388(String type, class_2680 state) {
    @Override public String toString() { return type + " " + state; }
}
