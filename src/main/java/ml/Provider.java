package ml;

/** javax.inject.Provider under a second obfuscated package. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
