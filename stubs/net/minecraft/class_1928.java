// Stand-in of Minecraft for this mod: the game rules, a handful of them, holding and changing their values.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    private static final List<class_4313<?>> KEYS = new ArrayList<>();

    public static final class_4313<class_4310> KEEP_INVENTORY = register("keepInventory", new class_4314<>(() -> new class_4310(false)));
    public static final class_4313<class_4310> DO_FIRE_TICK = register("doFireTick", new class_4314<>(() -> new class_4310(true)));
    public static final class_4313<class_4312> RANDOM_TICK_SPEED = register("randomTickSpeed", new class_4314<>(() -> new class_4312(3)));
    public static final class_4313<class_4312> SPAWN_RADIUS = register("spawnRadius", new class_4314<>(() -> new class_4312(10)));

    private final Map<class_4313<?>, class_4315<?>> rules = new IdentityHashMap<>();

    public class_1928() {
        for (class_4313<?> key : KEYS) {
            rules.put(key, key.type.factory.get());
        }
    }

    private static <T extends class_4315<T>> class_4313<T> register(String name, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, type);
        KEYS.add(key);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        return (T) rules.get(key);
    }

    public void method_20744(class_4311 visitor) {
        for (class_4313<?> key : KEYS) {
            visit(visitor, key);
        }
    }

    private static <T extends class_4315<T>> void visit(class_4311 visitor, class_4313<T> key) {
        // Only the general visit callback runs here; the game's rules also pass each key to the
        // visitor's boolean or int callback by type.
        visitor.method_20762(key, key.type);
    }

    public static final class class_4313<T extends class_4315<T>> {
        private final String name;
        private final class_4314<T> type;

        private class_4313(String name, class_4314<T> type) {
            this.name = name;
            this.type = type;
        }

        public String method_20771() {
            return name;
        }
    }

    public static final class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        private class_4314(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        private class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return value;
        }

        /**
         * The server is ignored here; in the game, setting a rule also runs its change callback
         * with the server.
         */
        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }

        @Override
        public String toString() {
            return Boolean.toString(value);
        }
    }

    public static class class_4312 extends class_4315<class_4312> {
        private int value;

        private class_4312(int value) {
            this.value = value;
        }

        public int method_20763() {
            return value;
        }

        /**
         * Same as the boolean rule: the server is ignored.
         */
        public void method_35236(int value, MinecraftServer server) {
            this.value = value;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }

    public interface class_4311 {
        <T extends class_4315<T>> void method_20762(class_4313<T> key, class_4314<T> type);
    }
}
