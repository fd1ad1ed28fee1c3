package ml;

/** javax.inject.Provider under its obfuscated name. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
