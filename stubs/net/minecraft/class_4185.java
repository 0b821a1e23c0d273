// Stand-in of Minecraft for this mod: a button that runs its action when pressed and draws its message.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_4185 extends Widget {
    public static final UnaryOperator<class_2561> field_40754 = message -> message;
    private final PressAction onPress;

    /**
     * Narration is ignored.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, PressAction onPress, UnaryOperator<class_2561> narration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    protected void onClick() {
        method_25306();
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the message is drawn, centered; no button texture.
        context.method_27534(new class_327(), message, x + field_22758 / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        /**
         * Width and height start at 0 here, unlike the game's builder, which starts at 150 by 20.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, field_40754);
        }
    }
}
