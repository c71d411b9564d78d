// Stand-in: Minecraft's Text.
package net.minecraft;

import java.util.*;

public class class_2561 {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private String text;
    private class_2561(String text) { this.text = text; }
    public static class_2561 method_43470(String text) { return new class_2561(text); }
    /**
     * Resolved when made; Minecraft translates when the text is read.
     */
    public static class_2561 method_43471(String key) { return new class_2561(TRANSLATIONS.getOrDefault(key, key)); }
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_10852(class_2561 sibling) { text += sibling.text; return this; }
    public String getString() { return text; }
}
