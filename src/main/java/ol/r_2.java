package ol;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its R8 name: p = the instance. */
public final class r_2 {

    public static final List p = CollectionsKt.emptyList();

    private r_2() {
    }
}
