/*
 * Wraps one game rule as its key, its rule object and its type, so the menu can list and change
 * rules without knowing each rule's generic type. Values are read from the stored rule object on
 * every call, so they follow later changes made to that same object.
 */
package com.example.gamerule;

import net.minecraft.class_1928;

public class GameRuleEntry {
    private final class_1928.class_4313<?> key;
    private final class_1928.class_4315<?> rule;
    private final class_1928.class_4314<?> type;

    public <T extends class_1928.class_4315<T>> GameRuleEntry(class_1928.class_4313<T> key, T rule, class_1928.class_4314<T> type) {
        this.key = key;
        this.rule = rule;
        this.type = type;
    }

    public String getName() {
        return key.method_20771();
    }

    public class_1928.class_4313<?> getKey() {
        return key;
    }

    public class_1928.class_4315<?> getRule() {
        return rule;
    }

    public class_1928.class_4314<?> getType() {
        return type;
    }

    public boolean isBoolean() {
        return rule instanceof class_1928.class_4310;
    }

    public boolean isInteger() {
        return rule instanceof class_1928.class_4312;
    }

    public String getCurrentValue() {
        return rule.toString();
    }

    public boolean getBooleanValue() {
        if (rule instanceof class_1928.class_4310) {
            class_1928.class_4310 booleanRule = (class_1928.class_4310) rule;
            return booleanRule.method_20753();
        }
        // For non-boolean rules, return false as default
        return false;
    }

    public int getIntValue() {
        if (rule instanceof class_1928.class_4312) {
            class_1928.class_4312 intRule = (class_1928.class_4312) rule;
            return intRule.method_20763();
        }
        // Non-integer rules give 0, which looks the same as a real 0, so callers test isInteger
        // first, as the list row does.
        return 0;
    }
}
