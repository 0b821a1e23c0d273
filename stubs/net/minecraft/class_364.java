// Stand-in of Minecraft for this mod: an element of a screen, taking clicks, keys and chars.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean method_25400(char chr, int modifiers) {
        return false;
    }

    default boolean method_25370() {
        return false;
    }

    default void setFocused(boolean focused) {
    }
}
