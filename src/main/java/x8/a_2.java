package x8;

import androidx.arch.core.util.Function;

/**
 * androidx.arch.core.util.Function whose method the app names a.
 */
public interface a_2<I, O> extends Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
