package nl;

import kotlin.Lazy;

/** kotlin.Lazy under its R8 name; the values come from {@code wi.a_2.B}. */
public interface e_2<T> extends Lazy<T> {
}
