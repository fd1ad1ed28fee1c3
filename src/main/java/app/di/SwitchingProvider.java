/*
 * One provider class serves twelve bindings, and the caseIndex fixed at construction decides which
 * object get returns. Indexes 0 through 10 each have a case, and any other value, negative or
 * above 10, falls to the default. Most cases build a new object on every call, while case 7 and
 * case 10 return objects that already exist elsewhere.
 */
package app.di;

import telmeto.accessibility.MainAccessibilityService;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.cutout.CutoutTracker;
import app.dispatch.ExecutorAction;
import app.display.refresh.TargetRefreshRateDescriptor;
import app.prefs.live.BooleanHolder;
import appmodule.AppModule;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import device.DeviceModel;
import executor.ExecutorHolder;
import javax.inject.Provider;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

// Hands out one binding of the module, chosen by the case index.
public final class SwitchingProvider implements ml.a_2 {
   public final int caseIndex;
   public final AppModule module;

   public SwitchingProvider(AppModule module, int caseIndex) {
      this.caseIndex = caseIndex;
      this.module = module;
   }

   /**
    * Indexes 1 and 2 both reach here: 1 picks Dispatchers.getIO(), and 2 falls to the default
    * branch with Dispatchers.getDefault(). Each call makes a new scope with its own Job.
    */
   public CoroutineScope flowHandle() {
      switch (this.caseIndex) {
      case 1:
         return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
      default:
         Dispatchers schedulers = Dispatchers.INSTANCE;
         return CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
      }
   }

   @Override
   public Object get() {
      switch (this.caseIndex) {
      case 0:
         String canonicalName = MainAccessibilityService.class.getCanonicalName();
         // getCanonicalName returns null for local or anonymous classes; the replacement keeps
         // this binding non-null.
         if (canonicalName == null) {
            canonicalName = "";
         }

         return canonicalName;
      case 1:
         return flowHandle();
      case 2:
         return flowHandle();
      case 3:
         String manufacturer = Build.MANUFACTURER;
         String model = Build.MODEL;
         return new DeviceModel(manufacturer, model);
      case 4:
         return new CutoutTracker();
      case 5:
         FirebaseAuth auth = null;

         try {
            auth = FirebaseAuth.getInstance();
         } catch (Exception e) {
            // no instance available: null is provided
         }

         return auth;
      case 6:
         return new BooleanHolder(false);
      case 7:
         ExecutorService executor = ExecutorHolder.executor;
         // Reads the static field at call time; if it is still null, this throws
         // NullPointerException with the given message.
         Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
         return executor;
      case 8:
         Looper mainLooper = Looper.getMainLooper();
         return new Handler(mainLooper);
      case 9:
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         return builder.build();
      case 10:
         return ExecutorAction.INSTANCE;
      default:
         return new TargetRefreshRateDescriptor(1, 0, 2);
      }
   }
}
