package c1;

import kotlin.NoWhenBranchMatchedException;

/**
 * The exception a `when` without a matching branch throws; the int only names the call site.
 */
public class a_2 extends NoWhenBranchMatchedException {
    public a_2(int callSite) {
        super();
    }
}
