package app.update2;

/**
 * Play Core's AppUpdateOptions under the getter names its copy here (AppUpdateOptions) overrides.
 */
public abstract class UpdateOptions extends com.google.android.play.core.appupdate.AppUpdateOptions {
    public abstract int getUpdateType();

    public abstract boolean getAllowAssetPackDeletion();

    @Override
    public int appUpdateType() {
        return getUpdateType();
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return getAllowAssetPackDeletion();
    }
}
