/*
 * Drives the mod end to end through the host in Main. The client entrypoint loads once, and each
 * test starts a 640x480 client in a mode. Every step feeds one input line, runs the server's
 * queued tasks and a client tick, then returns the texts the open screen drew. Tests check those
 * texts, the open screen's class and the server's rule values.
 */
package com.example.gamerule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1928;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs, through the example that plays Fabric Loader and the game: rows are 50 high from y 72, buttons at x 542. */
class GameRuleMenuTest {
    /**
     * Loads the entrypoint once for the class; anything it registers goes into the host's static
     * key-binding and tick-listener lists and stays for every test.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        Main.loadMod();
    }

    /**
     * Keeps each drawn record's text; null still means no screen is open.
     */
    private static List<String> step(class_310 client, String line) {
        List<class_332.Drawn> drawn = Main.step(client, line);
        return drawn == null ? null : drawn.stream().map(class_332.Drawn::text).toList();
    }

    /**
     * With no screen open, step hands G to the key bindings and then fires the tick event, so the
     * menu is open on return.
     */
    private static class_310 openMenu() {
        class_310 client = Main.startClient("singleplayer");
        step(client, "key G");
        return client;
    }

    private static class_1928 rules(class_310 client) {
        return client.method_1576().method_3767();
    }

    @Test
    void gOpensTheScreenInAWorldOnlyAndEscapeOrDoneClosesIt() {
        assertNull(step(Main.startClient("title"), "key G"));

        class_310 client = Main.startClient("singleplayer");
        List<String> screen = step(client, "key G");
        assertTrue(screen.containsAll(List.of("screen.gamerule-menu.title", "Search gamerules...", "Keep Inventory", "OFF",
                "Do Fire Tick", "ON", "Random Tick Speed", "3", "Edit", "Spawn Radius", "10", "Total: 4 gamerules", "gui.done")), screen::toString);
        // ESCAPE closes the menu. After reopening, the click at the bottom center of the window
        // reaches the Done button and closes it too.
        assertNull(step(client, "key ESCAPE"));
        step(client, "key G");
        assertNull(step(client, "click 320 460"));
    }

    @Test
    void multiplayerSaysItOnlyWorksInSingleplayer() {
        List<String> screen = step(Main.startClient("multiplayer"), "key G");
        assertTrue(screen.contains("This mod only works in Singleplayer"), screen::toString);
        assertFalse(screen.contains("Keep Inventory"));
    }

    @Test
    void searchMatchesRawAndSpacedNames() {
        class_310 client = openMenu();
        List<String> screen = step(client, "type keepinv");
        assertTrue(screen.containsAll(List.of("1 results", "Keep Inventory")), screen::toString);
        assertFalse(screen.contains("Do Fire Tick"));
        for (int i = 0; i < 7; i++) {
            screen = step(client, "key BACKSPACE");
        }
        assertTrue(screen.containsAll(List.of("Keep Inventory", "Do Fire Tick")), screen::toString);
        screen = step(client, "type keep inv");
        assertTrue(screen.containsAll(List.of("1 results", "Keep Inventory")), screen::toString);
        screen = step(client, "type x");
        assertTrue(screen.contains("0 results"), screen::toString);
        assertFalse(screen.contains("Keep Inventory"));
    }

    @Test
    void toggleHandsTheFlipToTheServersThread() {
        class_310 client = openMenu();
        // Clicks through the screen directly instead of through step, so no server turn runs and
        // the Keep Inventory flip is still waiting.
        client.field_1755.method_25402(550, 85, 0);
        assertFalse(rules(client).method_20746(class_1928.KEEP_INVENTORY).method_20753(), "set before the server's turn");
        // This step clicks Do Fire Tick and then runs the server's turn, which carries out both
        // queued flips.
        List<String> screen = step(client, "click 550 135");
        assertTrue(rules(client).method_20746(class_1928.KEEP_INVENTORY).method_20753());
        assertFalse(rules(client).method_20746(class_1928.DO_FIRE_TICK).method_20753());
        assertEquals(List.of("ON", "ON", "OFF", "OFF"), screen.stream().filter(text -> text.startsWith("O")).toList());
        step(client, "click 550 85");
        assertFalse(rules(client).method_20746(class_1928.KEEP_INVENTORY).method_20753());
    }

    @Test
    void searchCountIsClearedWhenTheScreenIsSetUpAgain() {
        class_310 client = openMenu();
        step(client, "type speed");
        // After typing speed, the first row is Random Tick Speed, so this opens its edit screen.
        // ESCAPE there brings the menu back, set up again.
        step(client, "click 550 85");
        List<String> screen = step(client, "key ESCAPE");
        assertTrue(screen.stream().noneMatch(text -> text.endsWith(" results")), screen::toString);
        assertTrue(screen.containsAll(List.of("Keep Inventory", "Spawn Radius")), screen::toString);
    }

    @Test
    void editDoneSetsTheServersRule() {
        class_310 client = openMenu();
        // The third row is Random Tick Speed, an int rule, so its button opens the edit screen
        // with 3 filled in.
        List<String> screen = step(client, "click 550 185");
        assertTrue(screen.containsAll(List.of("Edit Random Tick Speed", "Current: 3", "3")), screen::toString);
        step(client, "key BACKSPACE");
        step(client, "type 7");
        // Done returns to the menu. The server's turn in this same step sets the rule before the
        // menu is drawn, so the menu shows 7.
        screen = step(client, "click 260 275");
        assertInstanceOf(GameRuleScreen.class, client.field_1755);
        assertEquals(7, rules(client).method_20746(class_1928.RANDOM_TICK_SPEED).method_20763());
        assertTrue(screen.contains("7"), screen::toString);
    }

    @Test
    void editChecksEmptyFieldAndLetters() {
        class_310 client = openMenu();
        step(client, "click 550 185");
        List<String> screen = step(client, "type a");
        assertTrue(screen.containsAll(List.of("Invalid number", "3")), screen::toString);
        assertFalse(screen.contains("3a"));
        step(client, "key BACKSPACE");
        // With the field emptied, Done keeps the edit screen open with a prompt, and the rule
        // stays 3.
        screen = step(client, "click 260 275");
        assertInstanceOf(IntegerInputScreen.class, client.field_1755);
        assertTrue(screen.contains("Please enter a value"), screen::toString);
        assertEquals(3, rules(client).method_20746(class_1928.RANDOM_TICK_SPEED).method_20763());
    }
}
