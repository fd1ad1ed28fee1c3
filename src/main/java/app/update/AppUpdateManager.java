/*
 * Contract for an immediate in-app update started from an Activity, with its progress published as
 * an observable UpdateState.
 */
package app.update;

import android.app.Activity;

import androidx.lifecycle.LiveData;

public interface AppUpdateManager {

enum UpdateState {
  NONE,
  CHECKING,
  UPDATING,
  REQUIRES_UPDATE,
  UPDATED,
  ERROR
}


LiveData<UpdateState> getUpdateState();
void onAppUpdateResult2(Activity activity, int requestCode, int result);
void triggerImmediateUpdate(Activity activity);
}
