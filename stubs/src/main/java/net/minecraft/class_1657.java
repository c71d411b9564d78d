// Stand-in: Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1799 main = new class_1799(class_2246.field_10124.method_8389());
    /**
     * Both hands share one air stack here; Minecraft gives each hand its own.
     */
    public class_1799 off = main;
    public class_243 look = new class_243(0, 0, 1);
    public boolean sneaking, allowModifyWorld = true;
    public class_1657(class_1937 world) { super(null, world); method_5814(0.5, 64, 0.5); }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? main : off; }
    public class_1799 method_6047() { return main; }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("action bar: " + message.getString()); }
    public class_243 method_33571() { return new class_243(method_23317(), method_23320(), method_23321()); }
    public class_243 method_5828(float tickDelta) { return look; }
    public boolean method_7294() { return allowModifyWorld; }
    public boolean method_21823() { return sneaking; }
}
