// Stand-in for Minecraft's Text: a literal or a translation key, and its siblings.
package net.minecraft;

import java.util.*;

public class class_2561 {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private final String text;
    private final boolean translate;
    private String appended = "";
    private class_2561(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }
    public static class_2561 method_43470(String text) { return new class_2561(text, false); }
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public class_2561 method_27692(class_124 formatting) { return this; }
    public class_2561 method_10852(class_2561 sibling) {
        appended += sibling.getString();
        return this;
    }
    public String getString() { return (translate ? TRANSLATIONS.getOrDefault(text, text) : text) + appended; }
}
