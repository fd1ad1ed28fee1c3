/*
 * Runs an immediate Play Core in-app update and publishes each step through a LiveData state.
 * triggerImmediateUpdate moves to CHECKING and requests update info. It then either starts the
 * update flow (UPDATING) or reports REQUIRES_UPDATE or ERROR. The Activity must pass its result to
 * onAppUpdateResult2, which sets UPDATED on success and otherwise restarts the whole check.
 */
package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.logging.Logger2;
import app.prefs.live.ViewAnimations;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateManagerImpl implements AppUpdateManager {

  public final com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
  public final MutableLiveData<UpdateState> state;

  public AppUpdateManagerImpl(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Starts as NONE, so observers get a value before any check runs.
    state = new MutableLiveData<>(UpdateState.NONE);

    com.google.android.play.core.appupdate.AppUpdateManager create =
        AppUpdateManagerFactory.create(context);
    Intrinsics.checkNotNullExpressionValue(create, "AppUpdateManagerFactory.create(context)");
    appUpdateManager = create;
  }

  @Override
 public void triggerImmediateUpdate(final Activity activity) {
   Intrinsics.checkNotNullParameter(activity, "activity");
   Logger2.verbose("triggerImmediateAppUpdate()");
   setUpdateState(UpdateState.CHECKING);

   Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
   OnSuccessListener<AppUpdateInfo> appUpdateInfo = new OnSuccessListener<AppUpdateInfo>() {
     @Override
     public void onSuccess(AppUpdateInfo appUpdateInfo) {
       Logger2.verbose("appUpdateInfo.updateAvailability()=%s",
           appUpdateInfo.updateAvailability());

       // Only an available update (Play Core code 2) that allows immediate updates (type 1)
       // starts the flow; anything else reports REQUIRES_UPDATE.
       if (appUpdateInfo.updateAvailability() == 2
           && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
         try {
           startUpdate(activity, appUpdateInfo);
         } catch (IntentSender.SendIntentException e) {
           // onSuccess cannot declare the checked exception, so it is rethrown unchecked.
           throw new RuntimeException(e);
         }
       } else {
         setUpdateState(UpdateState.REQUIRES_UPDATE);
       }
     }
   };

   // Both the success and failure listeners are delivered on the main thread.
   Executor executor = TaskExecutors.MAIN_THREAD;
   appUpdateInfoTask.addOnSuccessListener(executor, appUpdateInfo);
   appUpdateInfoTask.addOnFailureListener(executor, new OnFailureListener() {
     @Override
     public final void onFailure(Exception exception) {
       setUpdateState(UpdateState.ERROR);
       Logger2.debugThrowable(exception);
     }
   });
 }

 private void startUpdate(final Activity activity, AppUpdateInfo appUpdateInfo)
     throws IntentSender.SendIntentException {
   Logger2.verbose("startUpdate()");
   setUpdateState(UpdateState.UPDATING);
   // 1003 is the request code that onAppUpdateResult2 filters on, so the two values must stay
   // equal.
   appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 1003);
 }


 @Override
 public void onAppUpdateResult2(Activity activity, int requestCode, int resultCode) {
   Logger2.verbose("onAppUpdateResult()");
   if (requestCode == 1003) {
     // -1 is Activity.RESULT_OK. Any other result, including a cancel, starts a new check, which
     // repeats the update flow until it succeeds.
     if (resultCode != -1) {
       Logger2.debug("Update flow failed! Result code: " + resultCode);
       triggerImmediateUpdate(activity);
     } else {
       setUpdateState(UpdateState.UPDATED);
     }
   }
 }


 @Override
 public LiveData<UpdateState> getUpdateState() {
   return state;
 }

 public final void setUpdateState(UpdateState newState) {
   Object[] stateNames = new Object[2];
   UpdateState currentState = state.getValue();
   // The old state can be null, and it is logged as null in that case.
   stateNames[0] = currentState != null ? currentState.name() : null;
   stateNames[1] = newState.name();

   Logger2.verbose("setAppUpdateState() %s -> %s", stateNames);
   ViewAnimations.updateValueIfNew(state, newState);
 }

}
