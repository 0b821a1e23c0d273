// Stand-in of Minecraft for this mod: a text; a translatable one keeps its key.
package net.minecraft;

public final class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    /**
     * The key is kept untranslated, unlike Minecraft.
     */
    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    @Override
    public String toString() {
        return string;
    }
}
