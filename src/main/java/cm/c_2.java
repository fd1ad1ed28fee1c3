package cm;

import kotlin.random.Random;

/** kotlin.random.Random under its R8 name: q = Random.Default. */
public final class c_2 {

    public static final Random q = Random.Default;

    private c_2() {
    }
}
