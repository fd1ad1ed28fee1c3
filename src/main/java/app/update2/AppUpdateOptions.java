/*
 * Holds an immutable pair of update settings: an integer update type and a flag allowing asset
 * pack deletion. Both are exposed through the UpdateOptions getters, with value semantics from
 * equals, hashCode and toString.
 */
package app.update2;

public final class AppUpdateOptions extends UpdateOptions {
    public final int updateType;
    public final boolean allowAssetPackDeletion;

    @Override
    public final boolean getAllowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int getUpdateType() {
        return this.updateType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof UpdateOptions) {
                UpdateOptions options = (UpdateOptions)other;
                if (this.updateType == options.getUpdateType() && this.allowAssetPackDeletion == options.getAllowAssetPackDeletion()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so the result is (1000003 ^ updateType) * 1000003,
        // wrapping on int overflow, XORed with 1231 for true or 1237 for false. Equal options
        // therefore always give equal hashes.
        int hash = 1000003 ^ this.updateType;
        int deletionHash = this.allowAssetPackDeletion ? 1231 : 1237;

        return deletionHash ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        int updateType = this.updateType;
        boolean allowAssetPackDeletion = this.allowAssetPackDeletion;
        StringBuilder builder = new StringBuilder(73);
        return builder.append("AppUpdateOptions{appUpdateType=").append(updateType).append(", allowAssetPackDeletion=").append(allowAssetPackDeletion).append("}").toString();
    }

    public AppUpdateOptions(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
