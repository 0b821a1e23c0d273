/*
 * Builds a scrolling list with one row per game rule, where each row draws the formatted name, the
 * current value and a button that toggles or edits the rule. Rows are created once, in the
 * constructor, from the given list, so later changes to that list do not show until a new widget
 * is built, which is what the screen's filter does. Clicks on a row are handed only to that row's
 * button.
 */
package com.example.gamerule;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4280;

import org.jetbrains.annotations.Nullable;

public class GameRuleListWidget extends class_4280<GameRuleListWidget.Entry> {
    private final List<GameRuleEntry> gameRuleEntries;

    public GameRuleListWidget(class_310 client, int width, int height, int top, int entryHeight, List<GameRuleEntry> gameRuleEntries) {
        super(client, width, height, top, entryHeight);
        this.gameRuleEntries = gameRuleEntries;
        
        // Add entries
        for (GameRuleEntry entry : gameRuleEntries) {
            this.method_25321(new Entry(entry, client));
        }
    }

    public int method_25322() {
        return this.field_22758 - 40;
    }

    protected int method_65507() {
        return this.field_22758 - 10; // Scrollbar position
    }

    @Nullable
    public class_364 method_25399() {
        return super.method_25336();
    }

    public class Entry extends class_4280.class_4281<Entry> {
        private final GameRuleEntry gameRuleEntry;
        private final class_310 client;
        private final GameRuleToggleButton toggleButton;

        public Entry(GameRuleEntry gameRuleEntry, class_310 client) {
            this.gameRuleEntry = gameRuleEntry;
            this.client = client;
            this.toggleButton = new GameRuleToggleButton(gameRuleEntry, client);
        }

        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // Entry background
            int bgColor = hovered ? 0x50808080 : 0x30404040;
            context.method_25294(x, y, x + entryWidth, y + entryHeight, bgColor);
            
            // Gamerule name (left)
            String name = formatGameRuleName(gameRuleEntry.getName());
            int nameX = x + 10;
            int nameY = y + 10;
            
            context.method_51433(client.field_1772, name, nameX, nameY, 0xFFFFFFFF, false);
            
            // Gamerule value
            String valueText = "";
            int valueColor = 0xFFFFFFFF;
            
            // The value is read again every frame, so a change queued by the button shows once the
            // server has applied it; rules that are neither boolean nor integer get no value text.
            if (gameRuleEntry.isBoolean()) {
                boolean value = gameRuleEntry.getBooleanValue();
                valueText = value ? "ON" : "OFF";
                valueColor = value ? 0xFF00FF00 : 0xFFFF0000; // Green or red
            } else if (gameRuleEntry.isInteger()) {
                valueText = String.valueOf(gameRuleEntry.getIntValue());
                valueColor = 0xFFFFAA00; // Gold
            }
            
            if (!valueText.isEmpty()) {
                // With x 0 and entryWidth 300, the value starts at 120 and the button at 220,
                // which leaves 100 pixels for the value text before the button.
                int valueX = x + entryWidth - 180; // Placed left of the button
                context.method_51433(client.field_1772, valueText, valueX, nameY, valueColor, false);
            }
            
            // Toggle button (right)
            toggleButton.method_46421(x + entryWidth - 80);
            toggleButton.method_46419(y + 5);
            // Position and width are set on every render because x and y are passed in anew each
            // time; width 70 replaces the 60 set in the button's constructor.
            toggleButton.method_25358(70);
            toggleButton.method_25394(context, mouseX, mouseY, tickDelta);
        }

        public boolean method_25402(double mouseX, double mouseY, int button) {
            // The row adds no click handling of its own and returns whatever the button returns.
            return toggleButton.method_25402(mouseX, mouseY, button);
        }

        public class_2561 method_37006() {
            return class_2561.method_43470(gameRuleEntry.getName());
        }
        
        private String formatGameRuleName(String name) {
            // Split CamelCase and separators into spaces
            StringBuilder result = new StringBuilder();
            boolean capitalizeNext = true;
            
            // Example: doDaylightCycle gives Do Daylight Cycle, because capitalizeNext starts true
            // so the first d is uppercased, and each later capital gets a space before it.
            // Underscores and hyphens become spaces and uppercase the next lowercase letter, so
            // mob_griefing gives Mob Griefing.
            for (char c : name.toCharArray()) {
                if (c == '_' || c == '-') {
                    result.append(' ');
                    capitalizeNext = true;
                } else if (Character.isUpperCase(c) && result.length() > 0) {
                    result.append(' ').append(c);
                    capitalizeNext = false;
                } else if (capitalizeNext) {
                    result.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                } else {
                    result.append(c);
                }
            }
            
            return result.toString();
        }
    }
}
