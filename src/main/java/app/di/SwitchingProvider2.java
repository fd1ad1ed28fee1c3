/*
 * Resolves one dependency binding per instance, picked by the caseIndex fixed at construction,
 * from a module and three provider slots. In most branches get() first asks the first slot for a
 * deciding value (process info, user preferences or the app config). It then calls get() on just
 * one of the other two slots and returns that result cast to the binding's type. Cases 11 and 12
 * instead fetch all three slots and return a refresh-rate object or a new lock monitor. Nothing is
 * cached, so every get() call reads the deciding value again and may take a different branch.
 */
package app.di;

import android.content.Context;

import app.analytics.DailyPingCallback;
import app.analytics2.EventLogger;
import app.config.AppConfig;
import app.config.StoreAppConfig;
import app.install.InstallPrompter;
import keyguard.KeyguardState;
import license.LicenseStateRepository;
import app.lockscreen.DeviceLockMonitor;
import appmodule.AppModule;
import app.preferences.GesturePreferences;
import app.preferences.UserPreferences;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.text2.SolmeNixLabels;
import display.DeviceRefreshRate;
import app.refreshrate.DeviceRefreshRates;
import app.refreshrate.ProcessAwareRefreshRate;
import app.session.SessionState;
import app.settings3.SettingsStore;
import visibility.VisibilityProvider;
import app.visibility2.DefaultVisibilityState;
import app.visibility2.VisibilityState;
import ub.CurrentWallpaperRepository;
import pelradex.PelraDex;
import trial.TrialHandler;

import java.util.Objects;

// Provider that picks the binding to build by caseIndex; unknown indices build the user preferences.
public final class SwitchingProvider2 implements ml.a_2 {
   /**
    * Checked for null on every get() call, after the first slot has already been queried, so a
    * null module makes each resolution throw NullPointerException rather than failing at
    * construction.
    */
   public final AppModule module;

   /**
    * Second slot; which condition selects it differs per case: case 0 uses it for the
    * live-wallpaper process, case 4 for store configs, and cases 3, 5, 6, 7, 9, 10 and the default
    * outside the main process. Cases 11 and 12 read it as process info or a Context, cast whatever
    * its declared element type.
    */
   public final ml.a_2<DefaultVisibilityState> secondaryProvider;

   /**
    * First slot, always queried first in get(); it yields the deciding or first input value, which
    * is a ProcessInfo in most cases but UserPreferences in cases 2 and 8, an AppConfig in 4,
    * DeviceRefreshRates in 11 and SessionState in 12.
    */
   public final ml.a_2<ProcessInfo> processProvider;

   /**
    * Usually the main-process or analytics-on alternative; in case 4 it serves non-store configs,
    * in case 11 it supplies the VisibilityProvider and in case 12 the KeyguardState.
    */
   public final ml.a_2<VisibilityState> primaryProvider;

   /**
    * Selects the binding in get(); values 0 to 12 have their own branch there, while 13, negative
    * values and anything above 13 all fall into the default branch.
    */
   public final int caseIndex;

   /**
    * The slots arrive as raw types and are stored into generically typed fields, so a slot that
    * supplies the wrong type fails only at the cast inside get(), not here.
    */
   @SuppressWarnings("unchecked")
   public SwitchingProvider2(AppModule module, ml.a_2 processProvider, ml.a_2 primaryProvider, ml.a_2 secondaryProvider, int caseIndex) {
      this.caseIndex = caseIndex;
      // Every branch, default included, assigns all four final fields because Java needs finals
      // definitely assigned on each path; the assignments are the same in each, so the stored
      // references do not depend on caseIndex.
      switch (caseIndex) {
         case 0: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 1: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 2: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 3: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 4: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 5: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 6: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 7: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 8: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 9: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 10: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 11: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 12: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         case 13: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
         default: {
            this.module = module;
            this.processProvider = processProvider;
            this.primaryProvider = primaryProvider;
            this.secondaryProvider = secondaryProvider;
            break;
         }
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public Object get() {
      // Each call works out its branch again; with no stored result, repeated calls return
      // whatever the chosen slot's get() hands back each time.
      switch (caseIndex) {
         case 0: {
            AppModule currentModule = module;
            // The deciding process is fetched before the module check and before either
            // alternative is touched.
            ProcessInfo process = processProvider.get();
            final ml.a_2 defaultProvider = primaryProvider;
            // Both alternatives go through al.b_2.a, but below only the wrapper of the chosen
            // alternative has get() called, so the other slot is not asked for a value.
            xk.a_2 defaultProviderWrapper = al.b_2.a(defaultProvider);
            final ml.a_2 wallpaperProvider = secondaryProvider;
            xk.a_2 wallpaperProviderWrapper = al.b_2.a(wallpaperProvider);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(defaultProviderWrapper, "default");
            eo.p_2.g(wallpaperProviderWrapper, "wallpaper");
            Object provider;
            String expression = "default.get()";
            // The live-wallpaper check comes first, so that process takes the wallpaper slot
            // whatever isDefaultProcess() would report.
            if (SolmeNixLabels.isLiveWallpaperProcess(process)) {
               provider = wallpaperProviderWrapper.get();
               expression = "wallpaper.get()";
            } else {
               // Outside the wallpaper process only the main and the ":phoenix" processes are supported.
               if (!process.isDefaultProcess()) {
                  String processName = process.getProcessName();
                  // A null process name is rejected before the name test, so an unnamed non-main
                  // process throws instead of reaching the default slot, and the message then ends
                  // in null.
                  if (processName == null || !no.n_2.Z(processName, ":phoenix", false, 2)) {
                     throw new IllegalArgumentException("Unsupported process: " + process.getProcessName());
                  }
               }
               // Example: in the main process isLiveWallpaperProcess is false and isDefaultProcess
               // is true, so the name test is skipped and the label stays default.get().
               provider = defaultProviderWrapper.get();
            }
            // expression names the slot that produced the value and is passed to eo.p_2.f together
            // with it; it starts as the default label and is overwritten only on the wallpaper
            // path.
            eo.p_2.f(provider, expression);
            // If the chosen slot supplies something other than a VisibilityProvider, this cast
            // throws ClassCastException, since slot types are not checked at construction.
            return (VisibilityProvider) provider;
         }

         case 1: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            final ml.a_2 defaultProvider = primaryProvider;
            xk.a_2 defaultProviderWrapper = al.b_2.a(defaultProvider);
            final ml.a_2 pelraDexProvider = secondaryProvider;
            xk.a_2 pelraDexWrapper = al.b_2.a(pelraDexProvider);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(defaultProviderWrapper, "default");
            eo.p_2.g(pelraDexWrapper, "pelraDex");
            Object repository;
            String expression = "default.get()";
            // Only the main process gets the default repository. Every other process, the
            // wallpaper process included, goes through pelraDex.
            if (process.isDefaultProcess()) {
               repository = defaultProviderWrapper.get();
            } else {
               // Unlike case 0, no process name is rejected here, so any non-main process gets
               // this slot without an exception.
               repository = pelraDexWrapper.get();
               expression = "pelraDex.get()";
            }
            eo.p_2.f(repository, expression);
            return (CurrentWallpaperRepository) repository;
         }

         case 2: {
            AppModule currentModule = module;
            // The first slot is cast to UserPreferences; if it supplies another type, the
            // ClassCastException comes before any other check.
            UserPreferences prefs = (UserPreferences) (processProvider.get());
            final ml.a_2 captureFilePref = primaryProvider;
            xk.a_2 capturePrefProvider = al.b_2.a(captureFilePref);
            final ml.a_2 shareUtils = secondaryProvider;
            xk.a_2 shareUtilsProvider = al.b_2.a(shareUtils);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(prefs, "userPreferences");
            eo.p_2.g(capturePrefProvider, "helperDefault");
            eo.p_2.g(shareUtilsProvider, "helperNoOp");
            Object callback;
            String expression;
            // The analytics setting is read on every get(), so after it is turned off later
            // resolutions return the no-op slot's value; a callback returned earlier is not
            // replaced by this class. A null setting value would throw NullPointerException when
            // unboxed.
            if ((Boolean) prefs.analyticsEnabled().value()) {
               callback = capturePrefProvider.get();
               expression = "helperDefault.get()";
            } else {
               callback = shareUtilsProvider.get();
               expression = "helperNoOp.get()";
            }
            eo.p_2.f(callback, expression);
            return (DailyPingCallback) callback;
         }

         case 3: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 gesturePreferences = primaryProvider;
            xk.a_2 gesturePreferencesProvider = al.b_2.a(gesturePreferences);
            final ml.a_2 gesturePreferences2 = secondaryProvider;
            xk.a_2 gesturePreferencesProvider2 = al.b_2.a(gesturePreferences2);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(gesturePreferencesProvider, "gesturePreferencesMainProcess");
            eo.p_2.g(gesturePreferencesProvider2, "gesturePreferencesAltProcess");
            Object preferences;
            String expression;
            // Only the main process gets the main-process gesture preferences; every other
            // process, the live-wallpaper one included, gets the alternative slot with no
            // process-name check.
            if (process.isDefaultProcess()) {
               preferences = gesturePreferencesProvider.get();
               expression = "gesturePreferencesMainProcess.get()";
            } else {
               preferences = gesturePreferencesProvider2.get();
               expression = "gesturePreferencesAltProcess.get()";
            }
            eo.p_2.f(preferences, expression);
            return (GesturePreferences) preferences;
         }

         case 4: {
            AppModule currentModule = module;
            // Here the first slot yields the app config whose runtime class decides the branch.
            AppConfig config = (AppConfig) (processProvider.get());
            final ml.a_2 noOpConfig = primaryProvider;
            xk.a_2 noOpConfigProvider = al.b_2.a(noOpConfig);
            final ml.a_2 storeConfig = secondaryProvider;
            xk.a_2 storeConfigProvider = al.b_2.a(storeConfig);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(config, "flavorConfig");
            eo.p_2.g(noOpConfigProvider, "noOp");
            eo.p_2.g(storeConfigProvider, "system");
            Object prompter;
            String expression;
            // Only StoreAppConfig instances, subclasses included, take the system slot; any other
            // config class takes the no-op slot, and either result is returned as an
            // InstallPrompter.
            if (config instanceof StoreAppConfig) {
               prompter = storeConfigProvider.get();
               expression = "system.get()";
            } else {
               prompter = noOpConfigProvider.get();
               expression = "noOp.get()";
            }
            eo.p_2.f(prompter, expression);
            return (InstallPrompter) prompter;
         }

         case 5: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 controllerDefault = primaryProvider;
            xk.a_2 controllerDefaultProvider = al.b_2.a(controllerDefault);
            final ml.a_2 controllerNoOp = secondaryProvider;
            xk.a_2 controllerNoOpProvider = al.b_2.a(controllerNoOp);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(controllerDefaultProvider, "licenseCheckControllerDefault");
            eo.p_2.g(controllerNoOpProvider, "licenseCheckControllerNoOp");
            Object handler;
            String expression;
            // The main process gets the default controller slot, others the no-op slot; whichever
            // is chosen must be a TrialHandler or the cast below throws.
            if (process.isDefaultProcess()) {
               handler = controllerDefaultProvider.get();
               expression = "licenseCheckControllerDefault.get()";
            } else {
               handler = controllerNoOpProvider.get();
               expression = "licenseCheckControllerNoOp.get()";
            }
            eo.p_2.f(handler, expression);
            return (TrialHandler) handler;
         }

         case 6: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 repoDefault = primaryProvider;
            xk.a_2 repoDefaultProvider = al.b_2.a(repoDefault);
            final ml.a_2 repoIsolated = secondaryProvider;
            xk.a_2 repoIsolatedProvider = al.b_2.a(repoIsolated);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(repoDefaultProvider, "licenseStateRepositoryMainProcess");
            eo.p_2.g(repoIsolatedProvider, "licenseStateRepositoryAltProcess");
            Object repository;
            String expression;
            // Same main-versus-other split as case 3, here choosing the license state repository.
            if (process.isDefaultProcess()) {
               repository = repoDefaultProvider.get();
               expression = "licenseStateRepositoryMainProcess.get()";
            } else {
               repository = repoIsolatedProvider.get();
               expression = "licenseStateRepositoryAltProcess.get()";
            }
            eo.p_2.f(repository, expression);
            return (LicenseStateRepository) repository;
         }

         case 7: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 pelraDexDefault = primaryProvider;
            xk.a_2 pelraDexDefaultProvider = al.b_2.a(pelraDexDefault);
            final ml.a_2 pelraDexIsolated = secondaryProvider;
            xk.a_2 pelraDexIsolatedProvider = al.b_2.a(pelraDexIsolated);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(pelraDexDefaultProvider, "pelraDexMainProcess");
            eo.p_2.g(pelraDexIsolatedProvider, "pelraDexAltProcess");
            Object bridge;
            String expression;
            // Same main-versus-other split, choosing the PelraDex instance for this process.
            if (process.isDefaultProcess()) {
               bridge = pelraDexDefaultProvider.get();
               expression = "pelraDexMainProcess.get()";
            } else {
               bridge = pelraDexIsolatedProvider.get();
               expression = "pelraDexAltProcess.get()";
            }
            eo.p_2.f(bridge, expression);
            return (PelraDex) bridge;
         }

         case 8: {
            AppModule currentModule = module;
            UserPreferences prefs = (UserPreferences) (processProvider.get());
            final ml.a_2 serviceFirebase = primaryProvider;
            xk.a_2 serviceFirebaseProvider = al.b_2.a(serviceFirebase);
            final ml.a_2 serviceNoOp = secondaryProvider;
            xk.a_2 serviceNoOpProvider = al.b_2.a(serviceNoOp);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(prefs, "userPreferences");
            eo.p_2.g(serviceFirebaseProvider, "serviceFirebase");
            eo.p_2.g(serviceNoOpProvider, "serviceNoOp");
            Object logger;
            String expression;
            // Same analytics test as case 2, read again on each call, here choosing the event
            // logger; a null setting value again throws on unboxing.
            if ((Boolean) prefs.analyticsEnabled().value()) {
               logger = serviceFirebaseProvider.get();
               expression = "serviceFirebase.get()";
            } else {
               logger = serviceNoOpProvider.get();
               expression = "serviceNoOp.get()";
            }
            eo.p_2.f(logger, expression);
            return (EventLogger) logger;
         }

         case 9: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 dataSourceDefault = primaryProvider;
            xk.a_2 dataSourceDefaultProvider = al.b_2.a(dataSourceDefault);
            final ml.a_2 dataSourceIsolated = secondaryProvider;
            xk.a_2 dataSourceIsolatedProvider = al.b_2.a(dataSourceIsolated);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(dataSourceDefaultProvider, "appConfigMainProcess");
            eo.p_2.g(dataSourceIsolatedProvider, "appConfigAltProcess");
            Object store;
            String expression;
            // The main process gets the appConfigMainProcess slot, others the alt slot; either
            // result is cast to SettingsStore, so that slot has to supply one or the cast throws.
            if (process.isDefaultProcess()) {
               store = dataSourceDefaultProvider.get();
               expression = "appConfigMainProcess.get()";
            } else {
               store = dataSourceIsolatedProvider.get();
               expression = "appConfigAltProcess.get()";
            }
            eo.p_2.f(store, expression);
            return (SettingsStore) store;
         }

         case 10: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 flowDefault = primaryProvider;
            xk.a_2 flowDefaultProvider = al.b_2.a(flowDefault);
            final ml.a_2 flowIsolated = secondaryProvider;
            xk.a_2 flowIsolatedProvider = al.b_2.a(flowIsolated);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(flowDefaultProvider, "appStateMainProcess");
            eo.p_2.g(flowIsolatedProvider, "appStateAltProcess");
            Object flows;
            String expression;
            // Same split once more, returning the chosen value as SettingsFlows.
            if (process.isDefaultProcess()) {
               flows = flowDefaultProvider.get();
               expression = "appStateMainProcess.get()";
            } else {
               flows = flowIsolatedProvider.get();
               expression = "appStateAltProcess.get()";
            }
            eo.p_2.f(flows, expression);
            return (SettingsFlows) flows;
         }

         case 11: {
            AppModule currentModule = module;
            // One refresh-rate object is held under two static types: the concrete
            // DeviceRefreshRates for supportedRates() and the DeviceRefreshRate view that is
            // returned or wrapped.
            DeviceRefreshRates systemRefresh = (DeviceRefreshRates) (processProvider.get());
            DeviceRefreshRate deviceRate = systemRefresh;
            // Unlike the choosing cases, all three slots have get() called on every call, even
            // when the plain device rate ends up returned.
            VisibilityProvider visibilityProvider = primaryProvider.get();
            ProcessInfo process = (ProcessInfo) (Object) (secondaryProvider.get());
            Objects.requireNonNull(currentModule);
            eo.p_2.g(deviceRate, "systemRefreshRate");
            eo.p_2.g(visibilityProvider, "appVisibility");
            eo.p_2.g(process, "process");
            // Example: a device whose supportedRates() has size 2 gets a ProcessAwareRefreshRate
            // wrapping the device rate with the visibility provider and process; with one
            // supported rate, or none, the device rate itself is returned unwrapped.
            return systemRefresh.supportedRates().size() > 1 ? new ProcessAwareRefreshRate(deviceRate, visibilityProvider, process, 0L, 8) : deviceRate;
         }

         case 12: {
            AppModule currentModule = module;
            // All three slots are cast without checks, in the order SessionState, KeyguardState,
            // Context; a wrong type in any slot throws ClassCastException here.
            SessionState sessionState = (SessionState) (processProvider.get());
            KeyguardState keyguardState = (KeyguardState) (Object) (primaryProvider.get());
            Context context = (Context) (Object) (secondaryProvider.get());
            Objects.requireNonNull(currentModule);
            eo.p_2.g(sessionState, "powerManager");
            eo.p_2.g(keyguardState, "keyguardManager");
            eo.p_2.g(context, "context");
            // A new DeviceLockMonitor is built on every call, so each caller that resolves this
            // binding gets its own instance.
            return new DeviceLockMonitor(sessionState, keyguardState, context);
         }

         // Reached by caseIndex 13, which has no branch of its own, and by any other index outside
         // 0 to 12.
         default: {
            AppModule currentModule = module;
            ProcessInfo process = processProvider.get();
            ml.a_2 mainPreferences = primaryProvider;
            xk.a_2 mainPreferencesProvider = al.b_2.a(mainPreferences);
            final ml.a_2 alternativePreferences = secondaryProvider;
            xk.a_2 alternativePreferencesProvider = al.b_2.a(alternativePreferences);
            Objects.requireNonNull(currentModule);
            eo.p_2.g(process, "process");
            eo.p_2.g(mainPreferencesProvider, "userPreferencesMainProcess");
            eo.p_2.g(alternativePreferencesProvider, "userPreferencesAltProcess");
            Object prefs;
            String expression;
            // The main process gets the main user preferences; every other process, with no name
            // check, gets the alternative slot.
            if (process.isDefaultProcess()) {
               prefs = mainPreferencesProvider.get();
               expression = "userPreferencesMainProcess.get()";
            } else {
               prefs = alternativePreferencesProvider.get();
               expression = "userPreferencesAltProcess.get()";
            }
            eo.p_2.f(prefs, expression);
            // If the chosen slot supplies something other than UserPreferences, this cast throws
            // ClassCastException.
            return (UserPreferences) prefs;
         }
      }
   }
}
