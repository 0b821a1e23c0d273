// Stand-in of Minecraft for this mod: a server, reduced to its game rules.
package net.minecraft.server;

import net.minecraft.class_1928;

public abstract class MinecraftServer {
    private final class_1928 gameRules = new class_1928();

    public class_1928 method_3767() {
        return gameRules;
    }
}
