package app.ads.inline;

/**
 * Base of the registry that lists which inline ad types the app can show.
 */
public abstract class AdRegistryBase {
}
