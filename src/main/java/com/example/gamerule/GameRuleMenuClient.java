/*
 * Registers the G key binding when the client starts and checks it at the end of every client
 * tick, opening the rule screen when it has been pressed. Any failure during registration is
 * logged and rethrown, so client start-up stops instead of running on without the binding.
 */
package com.example.gamerule;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class GameRuleMenuClient implements ClientModInitializer {
    /**
     * Set only by onInitializeClient, so it is null until that has run.
     */
    private static class_304 openGameruleMenuKey;
    
    @Override
    public void onInitializeClient() {
        GameRuleMod.LOGGER.info("=====================================");
        GameRuleMod.LOGGER.info("Initializing Gamerule Menu Client");
        GameRuleMod.LOGGER.info("=====================================");
        
        try {
            // Register keybinding
            GameRuleMod.LOGGER.info("Registering keybinding...");
            openGameruleMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.gamerule-menu.open",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G, // G key
                "category.gamerule-menu"
            ));
            GameRuleMod.LOGGER.info("\u2713 Keybinding registered (Key: G)");
            
            // Register client tick event
            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                // The while loop drains every press queued since the last tick, so several presses
                // in one tick each open a new screen, and presses are consumed even when no screen
                // is opened.
                while (openGameruleMenuKey.method_1436()) {
                    // Both client fields must be non-null; presses made while either is unset are
                    // dropped.
                    if (client.field_1687 != null && client.field_1724 != null) {
                        GameRuleMod.LOGGER.info("Opening gamerule menu...");
                        // The no-argument constructor leaves the parent null, so closing this
                        // screen leaves no screen open.
                        client.method_1507(new GameRuleScreen());
                    }
                }
            });
            GameRuleMod.LOGGER.info("\u2713 Client tick event registered");
            
            GameRuleMod.LOGGER.info("=====================================");
            GameRuleMod.LOGGER.info("\u2713 Gamerule Menu Client initialized successfully!");
            GameRuleMod.LOGGER.info("  \u2192 Press 'G' key to open gamerule menu");
            GameRuleMod.LOGGER.info("  \u2192 Only works in Singleplayer");
            GameRuleMod.LOGGER.info("=====================================");
            
        } catch (Exception e) {
            GameRuleMod.LOGGER.error("\u2717 Failed to initialize Gamerule Menu Client", e);
            throw new RuntimeException("Gamerule Menu Client initialization failed", e);
        }
    }
    
    public static class_304 getOpenGameruleMenuKey() {
        return openGameruleMenuKey;
    }
}
