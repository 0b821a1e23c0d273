// Stand-in of Minecraft for this mod: input utilities, reduced to the input type.
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    public enum class_307 {
        field_1668
    }
}
