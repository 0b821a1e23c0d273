// Stand-in of Minecraft for this mod: the client, with its window size, world and screen.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_310 {
    public Object field_1687;
    public Object field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final int width;
    private final int height;
    private final class_1132 server;

    public class_310(int width, int height, @Nullable class_1132 server) {
        this.width = width;
        this.height = height;
        this.server = server;
    }

    /**
     * Unlike the game, the old screen gets no removed() call here.
     */
    public void method_1507(@Nullable class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.setUp(this, width, height);
        }
    }

    @Nullable
    public class_1132 method_1576() {
        return server;
    }
}
