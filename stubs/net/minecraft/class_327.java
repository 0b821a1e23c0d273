// Stand-in of Minecraft for this mod: the text renderer, reduced to a fixed width a character.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        // Width is a fixed six per character here, whereas Minecraft measures each glyph.
        return text.length() * 6;
    }
}
