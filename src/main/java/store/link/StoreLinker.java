/*
 * Contract for building store links and naming the installer package.
 */
package store.link;

public interface StoreLinker {
    public abstract String buildStoreLink(String appId, String referrer);

    public abstract String getInstallerPackageName();
}
