/*
 * Keeps one MutableLiveData per content tier, each starting at null, and exposes them through
 * ContentTierInfoSource as plain LiveData. Callers typed against the interface can only observe,
 * while code holding this class can set values through the public fields. Each getter returns the
 * same field object on every call, so observers see whatever is posted to the matching field.
 */
package app.content.tier;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ContentTierInfoHolder implements ContentTierInfoSource {
    public final MutableLiveData<ContentTierInfo> baseTierInfo = new MutableLiveData<>(null);
    public final MutableLiveData<ContentTierInfo> bronzeTierInfo = new MutableLiveData<>(null);
    public final MutableLiveData<ContentTierInfo> diamondTierInfo = new MutableLiveData<>(null);
    public final MutableLiveData<ContentTierInfo> goldTierInfo = new MutableLiveData<>(null);
    public final MutableLiveData<ContentTierInfo> silverTierInfo = new MutableLiveData<>(null);

    @Override
    public LiveData<ContentTierInfo> getBaseTierInfo() {
        return this.baseTierInfo;
    }

    @Override
    public LiveData<ContentTierInfo> getBronzeTierInfo() {
        return this.bronzeTierInfo;
    }

    @Override
    public LiveData<ContentTierInfo> getDiamondTierInfo() {
        return this.diamondTierInfo;
    }

    @Override
    public LiveData<ContentTierInfo> getGoldTierInfo() {
        return this.goldTierInfo;
    }

    @Override
    public LiveData<ContentTierInfo> getSilverTierInfo() {
        return this.silverTierInfo;
    }
}
