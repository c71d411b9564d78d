// Stand-in: Minecraft's NbtHelper: a block state as {Name: id}.
package net.minecraft;

public class class_2512 {
    public static class_2487 method_10686(class_2680 state) {
        class_2487 nbt = new class_2487();
        nbt.put("Name", state.toString());
        return nbt;
    }
    public static class_2680 method_10681(class_2378<class_2248> blocks, class_2487 nbt) { return blocks.entries.getOrDefault(nbt.get("Name"), class_2246.field_10124).method_9564(); }
}
