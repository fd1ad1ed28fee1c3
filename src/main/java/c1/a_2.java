package c1;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a when over an enum meets a value none of its branches names; the argument is the
 * kind of value, not shown.
 */
public class a_2 extends NoWhenBranchMatchedException {
    public a_2(int kind) {
        super();
    }
}
