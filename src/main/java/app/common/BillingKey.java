package app.common;

/**
 * The store key the build is signed up with. This build keeps no key of its own: StoreAppConfig
 * only checks that one was given.
 */
public final class BillingKey {
}
