/*
 * Implements CompanionState by storing the injected descriptor, package provider and process info
 * and exposing a Boolean live data for readiness. During construction it may also register an
 * unlock callback with the device lock state.
 */
package app.di2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config2.LazyConfig;
import app.lockscreen.DeviceLockState;
import app.rentevik.ListenerRegistry;
import app.process.ProcessInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.apps.PackageInfoProvider;

public final class CompanionStateImpl implements CompanionState {
   public final MutableLiveData<Boolean> readyState;
   public final CompanionAppDescriptor descriptor;
   public final PackageInfoProvider repository;
   public final ProcessInfo process;

   public CompanionStateImpl(CompanionAppDescriptor descriptor, PackageInfoProvider packageRepository, ListenerRegistry packageInstallStateReceiver, DeviceLockState deviceState, LazyConfig coroutineContextProvider, ProcessInfo process) {
      this.descriptor = descriptor;
      this.repository = packageRepository;
      this.process = process;
      // Built with an explicit null, so an observer that becomes active receives null at once and
      // must handle a null Boolean.
      this.readyState = new MutableLiveData<>(null);
      // The unlock callback is registered only when isSupported() returns false; otherwise nothing
      // is registered.
      if (!deviceState.isSupported()) {
         deviceState.runWhenUnlocked(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // The unlock callback has no work to do.
               return Unit.INSTANCE;
            }
         });
      }

   }

   @Override
   public CompanionAppDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public LiveData<Boolean> observeReady() {
      return this.readyState;
   }
}
