/*
 * Provides a screen for editing one integer game rule held by a GameRuleEntry. method_25426 builds
 * a text field and four buttons. The field's change listener trims any text that stops parsing as
 * an int, and the ±10 buttons rewrite the field's text. Done parses the text, passes it to
 * updateGameRule, which calls GameRuleHelper.updateIntRule and logs the outcome, and then returns
 * to the parent screen. The errorMessage field is shared state: the listener and the buttons write
 * it, and method_25394 draws it every frame.
 */
package com.example.gamerule;

import net.minecraft.class_1132;
import net.minecraft.class_1928;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class IntegerInputScreen extends class_437 {
    private final class_437 parent;
    private final GameRuleEntry gameRuleEntry;
    private class_342 valueField;
    private class_4185 doneButton;
    private class_4185 cancelButton;
    private class_4185 incrementButton;
    private class_4185 decrementButton;
    /**
     * An empty string means there is no error. The change listener resets it on each text change,
     * and it is drawn only when non-empty.
     */
    private String errorMessage = "";

    public IntegerInputScreen(class_437 parent, GameRuleEntry gameRuleEntry) {
        // The title uses the formatted rule name, so "maxEntityCramming" yields "Edit Max Entity
        // Cramming".
        super(class_2561.method_43470("Edit " + formatGameRuleName(gameRuleEntry.getName())));
        this.parent = parent;
        this.gameRuleEntry = gameRuleEntry;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int centerY = this.field_22790 / 2;

        // Text field for value input
        this.valueField = new class_342(
            this.field_22793,
            this.field_22789 / 2 - 100,
            centerY - 10,
            200,
            20,
            class_2561.method_43470("Value")
        );
        this.valueField.method_1880(10);
        // The field starts from the entry's stored value, which is the same value shown in the
        // "Current:" label.
        this.valueField.method_1852(String.valueOf(gameRuleEntry.getIntValue()));
        
        // Validate input whenever the text changes
        this.valueField.method_1863(text -> {
            errorMessage = "";
            // Empty text and a lone "-" are allowed as in-progress states so a negative number can
            // be typed minus-first; Done rejects both later.
            if (!text.isEmpty() && !text.equals("-")) {
                try {
                    // Text that parseInt rejects loses its last character, so "12a" becomes "12".
                    // The same applies to digit strings beyond int range.
                    Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // Drop the last typed character
                    valueField.method_1852(text.substring(0, Math.max(0, text.length() - 1)));
                    errorMessage = "Invalid number";
                }
            }
        });
        
        this.method_25429(this.valueField);
        this.method_48265(this.valueField);

        // Increment button (+10)
        this.incrementButton = class_4185.method_46430(
            class_2561.method_43470("+10"),
            button -> {
                try {
                    // An empty field counts as 0, so pressing +10 gives "10". A lone "-" fails to
                    // parse and ends in the catch.
                    int current = Integer.parseInt(valueField.method_1882().isEmpty() ? "0" : valueField.method_1882());
                    valueField.method_1852(String.valueOf(current + 10));
                } catch (Exception e) {
                    errorMessage = "Invalid value";
                }
            }
        ).method_46434(this.field_22789 / 2 + 105, centerY - 10, 40, 20).method_46431();
        this.method_37063(this.incrementButton);

        // Decrement button (-10)
        this.decrementButton = class_4185.method_46430(
            class_2561.method_43470("-10"),
            button -> {
                try {
                    int current = Integer.parseInt(valueField.method_1882().isEmpty() ? "0" : valueField.method_1882());
                    // The result is clamped at zero, so 5 becomes 0 and -30 becomes 0.
                    valueField.method_1852(String.valueOf(Math.max(0, current - 10)));
                } catch (Exception e) {
                    errorMessage = "Invalid value";
                }
            }
        ).method_46434(this.field_22789 / 2 - 145, centerY - 10, 40, 20).method_46431();
        this.method_37063(this.decrementButton);

        // Done button
        this.doneButton = class_4185.method_46430(
            class_2561.method_43471("gui.done"),
            button -> {
                // Empty text or a lone "-" keeps the screen open and shows this message instead of
                // parsing.
                if (valueField.method_1882().isEmpty() || valueField.method_1882().equals("-")) {
                    errorMessage = "Please enter a value";
                    return;
                }

                try {
                    int newValue = Integer.parseInt(valueField.method_1882());
                    // The update runs before the screen closes. updateGameRule catches its own
                    // failures, so only a NumberFormatException from this parse keeps the screen
                    // open.
                    updateGameRule(newValue);
                    this.method_25419();
                } catch (NumberFormatException e) {
                    errorMessage = "Invalid number format";
                }
            }
        ).method_46434(this.field_22789 / 2 - 105, centerY + 25, 100, 20).method_46431();
        this.method_37063(this.doneButton);

        // Cancel button
        this.cancelButton = class_4185.method_46430(
            class_2561.method_43471("gui.cancel"),
            button -> this.method_25419()
        ).method_46434(this.field_22789 / 2 + 5, centerY + 25, 100, 20).method_46431();
        this.method_37063(this.cancelButton);
    }

    private void updateGameRule(int newValue) {
        // If field_22787 or its method_1576 result is null, nothing is written or logged, and Done
        // still closes the screen.
        if (field_22787 == null || field_22787.method_1576() == null) {
            return;
        }

        try {
            class_1132 server = field_22787.method_1576();
            class_1928 gameRules = server.method_3767();
            
            // Update game rule via the helper (works without cheats)
            boolean success = GameRuleHelper.updateIntRule(gameRules, gameRuleEntry.getName(), newValue, server);
            
            // The helper's boolean result only chooses the log line; the screen does not react to
            // it.
            if (success) {
                GameRuleMod.LOGGER.info("✓ Successfully updated {} to {} (without cheats)", 
                                       gameRuleEntry.getName(), newValue);
            } else {
                GameRuleMod.LOGGER.error("✗ Failed to update {}", gameRuleEntry.getName());
            }

        } catch (Exception e) {
            // Exceptions from the lookup or the helper are logged here and not rethrown.
            GameRuleMod.LOGGER.error("✗ Error updating game rule", e);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw semi-transparent background
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0xC0101010, 0xD0101010);

        // The 320 by 120 panel is centred, so on an 854 by 480 window panelX is 267 and panelY is
        // 180.
        int panelX = this.field_22789 / 2 - 160;
        int panelY = this.field_22790 / 2 - 60;
        int panelWidth = 320;
        int panelHeight = 120;

        // Shadow
        context.method_25294(panelX + 2, panelY + 2, panelX + panelWidth + 2, panelY + panelHeight + 2, 0x80000000);
        
        // Main panel
        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xFF2D2D2D);
        
        // Border
        context.method_49601(panelX, panelY, panelWidth, panelHeight, 0xFF555555);

        // Draw title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 45, 0xFFFFFF);

        // Draw current value label
        String currentLabel = "Current: " + gameRuleEntry.getIntValue();
        // This reads gameRuleEntry every frame, so it shows the stored value rather than the
        // field's text.
        context.method_25300(this.field_22793, currentLabel, this.field_22789 / 2, this.field_22790 / 2 - 28, 0xAAAAAA);

        // Draw text field
        this.valueField.method_25394(context, mouseX, mouseY, delta);

        // Draw error message if exists
        if (!errorMessage.isEmpty()) {
            // The error line sits at centre+12, just below the field, whose bottom edge is at
            // centre+10.
            context.method_25300(this.field_22793, errorMessage, this.field_22789 / 2, this.field_22790 / 2 + 12, 0xFF5555);
        }

        // Draw buttons
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Draw hint text
        String helperText = "✓ Works without cheats enabled";
        context.method_25300(this.field_22793, helperText, this.field_22789 / 2, this.field_22790 / 2 + 52, 0x55FF55);
    }

    @Override
    public void method_25419() {
        // Returns to the parent screen captured in the constructor, and does nothing when
        // field_22787 is null.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the same gradient that method_25394 draws as its first step.
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0xC0101010, 0xD0101010);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private static String formatGameRuleName(String name) {
        // "doMobSpawning" becomes "do Mob Spawning" and then "Do Mob Spawning", while "max_count"
        // becomes "Max count". An empty result makes substring(0, 1) throw a
        // StringIndexOutOfBoundsException.
        String formatted = name.replaceAll("([A-Z])", " $1").replaceAll("_", " ").trim();
        return formatted.substring(0, 1).toUpperCase() + formatted.substring(1);
    }
}
