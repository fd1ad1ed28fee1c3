package xk;

/** dagger.Lazy under its obfuscated name. */
public interface a_2<T> extends dagger.Lazy<T> {
}
