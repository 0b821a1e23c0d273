/*
 * A row button that flips a boolean rule on the integrated server, or opens an integer input
 * screen for an integer rule. A flip reads the entry's current value, looks the rule up again by
 * name in the server's rules and queues the negated value on the server thread. The label is
 * rebuilt on every render, so it follows the queued change once the server has applied it.
 */
package com.example.gamerule;

import net.minecraft.class_1132;
import net.minecraft.class_1928;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class GameRuleToggleButton extends class_4185 {
    private final GameRuleEntry gameRuleEntry;
    private final class_310 client;

    public GameRuleToggleButton(GameRuleEntry gameRuleEntry, class_310 client) {
        // Starts at 0,0 with an empty label and a no-op action; the row sets position and width,
        // and method_25306 does the work.
        super(0, 0, 60, 24, class_2561.method_43470(""), button -> {}, field_40754);
        this.gameRuleEntry = gameRuleEntry;
        this.client = client;
        
        updateMessage();
    }

    private void updateMessage() {
        // Rules that are neither boolean nor integer keep their previous label, the empty text
        // from the constructor.
        if (gameRuleEntry.isBoolean()) {
            boolean currentValue = gameRuleEntry.getBooleanValue();
            this.method_25355(class_2561.method_43470(currentValue ? "ON" : "OFF"));
        } else if (gameRuleEntry.isInteger()) {
            this.method_25355(class_2561.method_43470("Edit"));
        }
    }

    public void method_25306() {
        if (gameRuleEntry.isBoolean()) {
            toggleBooleanRule();
        } else if (gameRuleEntry.isInteger()) {
            openIntegerInputScreen();
        }
    }
    
    private void openIntegerInputScreen() {
        // The input screen opens only when the current screen is a GameRuleScreen, which becomes
        // its parent; otherwise the press does nothing.
        if (client.field_1755 instanceof GameRuleScreen) {
            GameRuleScreen currentScreen = (GameRuleScreen) client.field_1755;
            client.method_1507(new IntegerInputScreen(currentScreen, gameRuleEntry));
        }
    }

    private void toggleBooleanRule() {
        if (client.method_1576() == null || client.field_1687 == null) return;

        // The cast relies on method_25306 calling this only after isBoolean returned true.
        class_1928.class_4310 rule = (class_1928.class_4310) gameRuleEntry.getRule();
        boolean newValue = !rule.method_20753();
        
        // Change the rule directly instead of running a command
        updateGameRuleDirect(gameRuleEntry.getName(), String.valueOf(newValue));
        
        // The write is only queued, so the label refreshed here may still show the old value; the
        // refresh in method_48579 picks up the change on a later frame.
        updateMessage();
    }
    
    private void updateGameRuleDirect(String ruleName, String value) {
        try {
            // Update the integrated server's GameRules directly, on the server thread
            class_1132 server = client.method_1576();
            if (server == null) return;
            
            class_1928 gameRules = server.method_3767();
            
            // Look up the key and set the value directly
            class_1928.class_4313<?> key = GameRuleHelper.findKey(ruleName);
            if (key != null) {
                class_1928.class_4315<?> rule = gameRules.method_20746(key);
                if (rule instanceof class_1928.class_4310) {
                    class_1928.class_4310 booleanRule = (class_1928.class_4310) rule;
                    // parseBoolean gives true only for "true" in any letter case, so any other
                    // text sets the rule off.
                    boolean boolValue = Boolean.parseBoolean(value);
                    server.execute(() -> booleanRule.method_20758(boolValue, server));
                    GameRuleMod.LOGGER.info("\u2713 Updated gamerule {} to {} (without cheats)", ruleName, boolValue);
                } else if (rule instanceof class_1928.class_4312) {
                    class_1928.class_4312 intRule = (class_1928.class_4312) rule;
                    try {
                        int intValue = Integer.parseInt(value);
                        server.execute(() -> intRule.method_35236(intValue, server));
                        GameRuleMod.LOGGER.info("\u2713 Updated gamerule {} to {} (without cheats)", ruleName, intValue);
                    } catch (NumberFormatException e) {
                        GameRuleMod.LOGGER.error("\u2717 Invalid integer value: {}", value);
                    }
                }
            } else {
                GameRuleMod.LOGGER.warn("\u2717 Game rule not found: {}", ruleName);
            }
            
        } catch (Exception e) {
            GameRuleMod.LOGGER.error("\u2717 Failed to update game rule directly", e);
        }
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        updateMessage();
        super.method_48579(context, mouseX, mouseY, delta);
    }
    
    public void method_25358(int width) {
        this.field_22758 = width;
    }
}
