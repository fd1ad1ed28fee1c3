/*
 * Creates RewardAdHandle objects with ids taken from the static counter in RewardAdHandle, and
 * appends each one to an ArrayList in creation order. The constructor stores the given
 * adSourceInitializer.
 */
package app.rewardad;

import app.ads.Task;

import eo.p_2;

import java.util.ArrayList;
import java.util.List;

import xk.a_2;

public final class RewardAdHandleRegistry {
    public final a_2<Task> adSourceInitializer;
    public final List<RewardAdHandle> handles;

    public final RewardAdHandle createHandle(RewardAdCallbacks callbacks) {
        // The counter is incremented before it is read, so the ids handed out never include the
        // initial value.
        int nextId = ++RewardAdHandle.nextHandleId;
        RewardAdHandle handle = new RewardAdHandle(nextId, callbacks);
        this.handles.add(handle);
        return handle;
    }

    public RewardAdHandleRegistry(a_2<Task> adSourceInitializer) {
        p_2.g(adSourceInitializer, "adSourceInitializer");
        this.adSourceInitializer = adSourceInitializer;
        this.handles = new ArrayList<>();
    }
}
