// The example that plays the host for this mod: Fabric Loader's part (it reads fabric.mod.json and starts the
// client entrypoint) and the game's (a 640x480 client in a world), then one line of input a client tick.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1132;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public final class Main {
    private Main() {
    }

    /** Arguments: none for a singleplayer world, {@code multiplayer} for a remote one, {@code title} for no world. */
    public static void main(String[] args) throws Exception {
        loadMod();
        class_310 client = startClient(args.length > 0 ? args[0] : "singleplayer");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            List<class_332.Drawn> drawn = step(client, line);
            System.out.println(drawn == null ? "No screen is open" : "Screen " + client.field_1755.getClass().getSimpleName() + ":");
            if (drawn != null) {
                drawn.forEach(text -> System.out.println("  " + text));
            }
        }
    }

    public static void loadMod() throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        // Only the first string of the client array is taken, whereas Fabric Loader parses the
        // JSON and starts every client entrypoint.
        Matcher entrypoint = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!entrypoint.find()) {
            throw new IllegalStateException("fabric.mod.json names no client entrypoint");
        }
        ((ClientModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public static class_310 startClient(String mode) {
        class_310 client = new class_310(640, 480, mode.equals("singleplayer") ? new class_1132() : null);
        if (!mode.equals("title")) {
            client.field_1687 = new Object();
            client.field_1724 = new Object();
        }
        return client;
    }

    /** Runs one line ({@code key NAME}, {@code type TEXT} or {@code click X Y}), the server's turn for the tasks
     * handed to it and one client tick, then renders the open screen: gives what it drew, or null when none is open. */
    public static List<class_332.Drawn> step(class_310 client, String line) {
        String[] words = line.split(" ", 2);
        class_437 screen = client.field_1755;
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "key" -> {
                int code = switch (argument) {
                    case "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
                    case "BACKSPACE" -> GLFW.GLFW_KEY_BACKSPACE;
                    default -> Character.toUpperCase(argument.charAt(0));
                };
                if (screen == null) {
                    class_304.onKeyPressed(code);
                } else {
                    screen.method_25404(code, 0, 0);
                }
            }
            case "type" -> {
                if (screen != null) {
                    argument.chars().forEach(chr -> screen.method_25400((char) chr, 0));
                }
            }
            case "click" -> {
                String[] position = argument.split(" ");
                if (screen != null) {
                    screen.method_25402(Double.parseDouble(position[0]), Double.parseDouble(position[1]), 0);
                }
            }
            default -> System.out.println("Lines: key NAME, type TEXT, click X Y");
        }
        if (client.method_1576() != null) {
            // The server's tasks run on this thread, whereas Minecraft's integrated server has its
            // own thread.
            client.method_1576().runTasks();
        }
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        if (client.field_1755 == null) {
            return null;
        }
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context.texts;
    }
}
