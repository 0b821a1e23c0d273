// Stand-in of Minecraft for this mod: the draw context. Not a renderer: it records each text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y, int color) {
        @Override
        public String toString() {
            return String.format("%d,%d #%06X %s", x, y, color & 0xFFFFFF, text);
        }
    }

    public final List<Drawn> texts = new ArrayList<>();

    /**
     * These fill, gradient and border calls draw nothing here, unlike the game.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
    }

    public void method_49601(int x, int y, int width, int height, int color) {
    }

    /**
     * The shadow flag is ignored; nothing is drawn, only recorded.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Drawn(text, x, y, color));
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25300(textRenderer, text.toString(), centerX, y, color);
    }
}
