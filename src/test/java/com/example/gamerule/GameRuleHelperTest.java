/*
 * Checks GameRuleHelper against the game rules and integrated server. findKey gives the key
 * constant for a rule name, or null for an unknown name. Each update method returns true only for
 * a known rule of its own kind. A true result does not change the rule at once: the test reads the
 * old value until server.runTasks and the new one after it.
 */
package com.example.gamerule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1132;
import net.minecraft.class_1928;

import org.junit.jupiter.api.Test;

class GameRuleHelperTest {
    @Test
    void findsKeysAndUpdatesOnlyRulesOfTheirKind() {
        class_1132 server = new class_1132();
        class_1928 rules = server.method_3767();
        assertSame(class_1928.SPAWN_RADIUS, GameRuleHelper.findKey("spawnRadius"));
        assertNull(GameRuleHelper.findKey("noSuchRule"));

        assertTrue(GameRuleHelper.updateBooleanRule(rules, "keepInventory", true, server));
        assertTrue(GameRuleHelper.updateIntRule(rules, "spawnRadius", 4, server));
        assertFalse(rules.method_20746(class_1928.KEEP_INVENTORY).method_20753(), "set before the server's turn");
        assertEquals(10, rules.method_20746(class_1928.SPAWN_RADIUS).method_20763(), "set before the server's turn");
        server.runTasks();
        assertTrue(rules.method_20746(class_1928.KEEP_INVENTORY).method_20753());
        assertEquals(4, rules.method_20746(class_1928.SPAWN_RADIUS).method_20763());

        // Unknown names and rules of the other kind give false. After the next runTasks,
        // spawnRadius still reads 4, so the failed boolean update on it changed nothing.
        assertFalse(GameRuleHelper.updateBooleanRule(rules, "noSuchRule", true, server));
        assertFalse(GameRuleHelper.updateBooleanRule(rules, "spawnRadius", true, server));
        assertFalse(GameRuleHelper.updateIntRule(rules, "noSuchRule", 1, server));
        assertFalse(GameRuleHelper.updateIntRule(rules, "doFireTick", 1, server));
        server.runTasks();
        assertEquals(4, rules.method_20746(class_1928.SPAWN_RADIUS).method_20763());
    }
}
