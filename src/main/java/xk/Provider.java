package xk;

/** dagger.Lazy under a second obfuscated name: a value made once, when first asked for. */
public interface Provider<T> extends dagger.Lazy<T> {
}
