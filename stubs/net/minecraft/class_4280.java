// Stand-in of Minecraft for this mod: a list of entries, one a row; a click in a row goes to its entry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4280<E extends class_4280.class_4281<E>> extends Widget {
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E selected;

    public class_4280(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43470(""));
        this.itemHeight = itemHeight;
    }

    public void method_25321(E entry) {
        entries.add(entry);
    }

    /**
     * Rows take the whole list width here; the game's lists default to 220.
     */
    public int method_25322() {
        return field_22758;
    }

    public E method_25336() {
        return selected;
    }

    /**
     * No scroll offset or header here, so the rows drawn and clicked are always the first ones
     * that fit.
     */
    private int rowTop(int index) {
        return y + 4 + index * itemHeight;
    }

    private int rowLeft() {
        return x + field_22758 / 2 - method_25322() / 2 + 2;
    }

    private boolean fits(int index) {
        return rowTop(index) + itemHeight - 4 <= y + height;
    }

    private boolean inRow(int index, double mouseX, double mouseY) {
        return contains(rowLeft(), rowTop(index), method_25322(), itemHeight - 4, mouseX, mouseY);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < entries.size() && fits(i); i++) {
            entries.get(i).method_25343(context, i, rowTop(i), rowLeft(), method_25322(), itemHeight - 4, mouseX, mouseY, inRow(i, mouseX, mouseY), delta);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (int i = 0; i < entries.size() && fits(i); i++) {
            if (inRow(i, mouseX, mouseY) && entries.get(i).method_25402(mouseX, mouseY, button)) {
                selected = entries.get(i);
                return true;
            }
        }
        return false;
    }

    public abstract static class class_4281<E extends class_4281<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight,
                int mouseX, int mouseY, boolean hovered, float tickDelta);

        public abstract class_2561 method_37006();
    }
}
