// Stand-in of Fabric API for this mod: registers a key binding with the game.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // This stub checks nothing, unlike Fabric API, which throws on a duplicate binding.
        keyBinding.bind();
        return keyBinding;
    }
}
