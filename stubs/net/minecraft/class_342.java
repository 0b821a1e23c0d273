// Stand-in of Minecraft for this mod: a text field; typed chars and BACKSPACE change its text while it has the focus.
package net.minecraft;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

public class class_342 extends Widget {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;
    private Consumer<String> listener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (listener != null) {
            listener.accept(this.text);
        }
    }

    public String method_1882() {
        return text;
    }

    /**
     * No cursor here: typed chars go on the end and BACKSPACE drops the last one, where the game's
     * field edits at its cursor and filters invalid chars.
     */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!method_25370() || text.length() >= maxLength) {
            return false;
        }
        method_1852(text + chr);
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!method_25370() || keyCode != GLFW.GLFW_KEY_BACKSPACE) {
            return false;
        }
        method_1852(text.substring(0, Math.max(0, text.length() - 1)));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (text.isEmpty() && placeholder != null) {
            context.method_25303(textRenderer, placeholder.toString(), x + 4, y + (height - 8) / 2, 0x707070);
        } else {
            context.method_25303(textRenderer, text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
        }
    }
}
