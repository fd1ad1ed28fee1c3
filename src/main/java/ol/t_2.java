package ol;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet under its R8 name: p = the instance. */
public final class t_2 {

    public static final Set p = SetsKt.emptySet();

    private t_2() {
    }
}
