package app.ads.inline2;

/**
 * Base of the inline ad item factories.
 */
public abstract class DraleVikBase implements DraleVikItemFactory {
}
