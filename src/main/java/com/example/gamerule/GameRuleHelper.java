/*
 * Resolves a rule key from its name by reflection and queues boolean or integer value changes onto
 * the server. findKey is the shared first step: each update looks up the key, fetches the rule
 * from the given rules object, checks the rule's class and then passes the write to
 * server.execute, so the new value is applied later on the server thread.
 */
package com.example.gamerule;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.class_1928;
import net.minecraft.server.MinecraftServer;

public class GameRuleHelper {
    
    public static <T extends class_1928.class_4315<T>> class_1928.class_4313<T> findKey(String name) {
        try {
            Field[] fields = class_1928.class.getDeclaredFields();
            for (Field field : fields) {
                // Only static fields whose declared type is exactly class_4313 are checked, and
                // the first whose name matches wins; a field holding null would throw on the name
                // call and end the search through the catch.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == class_1928.class_4313.class) {
                    field.setAccessible(true);
                    class_1928.class_4313<?> key = (class_1928.class_4313<?>) field.get(null);
                    if (key.method_20771().equals(name)) {
                        return (class_1928.class_4313<T>) key;
                    }
                }
            }
        } catch (Exception e) {
            GameRuleMod.LOGGER.error("Error finding game rule key for: {}", name, e);
        }
        // Null covers both no matching field and a reflection failure, and callers treat both as
        // rule not found.
        return null;
    }
    
    public static boolean updateBooleanRule(class_1928 gameRules, String ruleName, boolean value, MinecraftServer server) {
        try {
            class_1928.class_4313<?> key = findKey(ruleName);
            if (key == null) return false;
            
            class_1928.class_4315<?> rule = gameRules.method_20746(key);
            if (!(rule instanceof class_1928.class_4310)) return false;
            
            class_1928.class_4310 booleanRule = (class_1928.class_4310) rule;
            server.execute(() -> booleanRule.method_20758(value, server));
            // True means the change was queued, not that it has already been applied.
            return true;
        } catch (Exception e) {
            GameRuleMod.LOGGER.error("Failed to update boolean rule: {}", ruleName, e);
            return false;
        }
    }
    
    public static boolean updateIntRule(class_1928 gameRules, String ruleName, int value, MinecraftServer server) {
        try {
            class_1928.class_4313<?> key = findKey(ruleName);
            if (key == null) return false;
            
            class_1928.class_4315<?> rule = gameRules.method_20746(key);
            if (!(rule instanceof class_1928.class_4312)) return false;
            
            class_1928.class_4312 intRule = (class_1928.class_4312) rule;
            server.execute(() -> intRule.method_35236(value, server));
            return true;
        } catch (Exception e) {
            GameRuleMod.LOGGER.error("Failed to update int rule: {}", ruleName, e);
            return false;
        }
    }
}
