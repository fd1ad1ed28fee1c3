package app.di;

/**
 * Base of the flavor/default pairs the switching providers read their fallback bindings from.
 */
public abstract class ProviderBase {
}
