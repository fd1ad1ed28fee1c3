/*
 * An UpgradeSku whose product id is the fixed string "plus_normal".
 */
package app.upgrade;

public final class PlusNormalSku implements UpgradeSku {
    @Override // app.upgrade.UpgradeSku
    public final String getSku() {
        return "plus_normal";
    }
}
