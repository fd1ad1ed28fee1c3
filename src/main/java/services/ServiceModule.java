package services;

/**
 * The application component's second module; the switching providers built on it hold no state
 * of their own.
 */
public final class ServiceModule {
}
