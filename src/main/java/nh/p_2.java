package nh;

import kotlin.jvm.functions.Function0;

/** An R8-merged static helper under its obfuscated name: f(block) runs the block at once. */
public final class p_2 {
    private p_2() {
    }

    public static void f(Function0<?> block) {
        block.invoke();
    }
}
