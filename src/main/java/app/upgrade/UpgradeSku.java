package app.upgrade;

/**
 * The SKU the upgrade screen buys.
 */
public interface UpgradeSku {
    String getSku();
}
