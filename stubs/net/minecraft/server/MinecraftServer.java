// Stand-in of Minecraft for this mod: a server, reduced to its game rules and the tasks handed to its thread.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.minecraft.class_1928;

public abstract class MinecraftServer implements Executor {
    private final class_1928 gameRules = new class_1928();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_1928 method_3767() {
        return gameRules;
    }

    /** Hands a task to the server's thread; it runs on the server's turn, {@link #runTasks}. */
    @Override
    public void execute(Runnable task) {
        // Always queues, even from the server thread, unlike Minecraft, which runs it at once.
        tasks.add(task);
    }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
