// Stand-in of Minecraft for this mod: a key binding; a key going down counts a press on the bound ones of its code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BOUND = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * Id and category are dropped here, unlike Minecraft.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public void bind() {
        BOUND.add(this);
    }

    public static void onKeyPressed(int code) {
        for (class_304 binding : BOUND) {
            if (binding.code == code) {
                binding.presses++;
            }
        }
    }

    public boolean method_1436() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }
}
