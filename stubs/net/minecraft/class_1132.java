// Stand-in of Minecraft for this mod: the integrated (singleplayer) server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
}
