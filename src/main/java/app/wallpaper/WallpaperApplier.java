package app.wallpaper;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.asynctask.TaskInvoker;
import app.firebaseauth.AuthManager;
import app.install.InstallPrompter;
import app.notification.NotificationChannelManager;
import app.preferences.UserPreferences;
import app.prefs.live.ViewAnimations;
import app.prefs2.MutablePreference;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.review.ReviewPrompter;
import app.solmenix.DimmingState;
import app.solmenix.FeatureTiers;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.strings.StringSource;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.design.CurrentSystemWallpaperInfo;
import app.wallpaper.design.WallpaperDesignObnovelResult;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.WallpaperUseCase;
import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;

import connectivity.ConnectivityState;

import darkmode.DarkModeRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import obnovel.WallpaperRemixRepository;

import permissions.PermissionsProvider;

import result.Result;

import ub.CurrentWallpaperRepository;

import wallpaper.remix.CurrentWallpaperIdObserver;
import wallpaper.remix.DesignsObserver;
import wallpaper.remix.NextWallpaperIdObserver;
import wallpaper.remix.PreviewWallpaperIdObserver;
import wallpaper.remix.RemixHistoryViewModel;
import wallpaper.remix.WallpaperRepository;

/**
 * The current-wallpaper manager. The ids of the current, next and preview remixes live in the
 * user preferences; once the designs are loaded, observers on those preferences resolve each id
 * to its remix and publish it. Showing a wallpaper writes the ids, publishes the remix, and, for
 * a signed-in user, stores it as the cloud's current wallpaper. Every change of the current
 * wallpaper is added to the remix history. A refreshed catalogue is loaded again, and the system's
 * dark mode switches to the design's remix of that shade while the user's setting asks for it.
 */
public final class WallpaperApplier implements current.CurrentWallpaperManager {

   public final Context context;
   public final UserPreferences userPreferences;
   public final WallpaperViewModel wallpaperRepository;
   public final AuthManager authManager;
   public final NotificationChannelManager notificationChannelSettings;
   public final DarkModeRepository darkModeRepository;
   public final PermissionsProvider permissionsProvider;
   public final SettingsFlows settingsFlows;
   public final ConnectivityState connectivityState;
   public final InstallPrompter installPrompter;
   /** The user's own remixes. */
   public final WallpaperRemixRepository remixRepository;
   public final CurrentWallpaperRepository currentWallpaperFirestoreRepository;
   public final StringSource stringSource;
   /** Publishes every design with its remixes. */
   public final WallpaperUseCase wallpaperUseCase;
   /** The feature tiers the meter level unlocks. */
   public final FeatureTiers themeSettings;
   public final ProcessInfo processInfo;
   public final ReviewPrompter reviewPrompter;
   public final UpgradeStrings upgradeStrings;
   public final RemixStore remixStore;
   public final DimmingState dimmingState;
   /** The meter, whose level decides the best available tier. */
   public final SolmeNixManager featureLevel;
   public final SolmeNixState solmeNixState;

   public final MutableLiveData<WallpaperRemix> currentWallpaper = new MutableLiveData<>();
   public final MutableLiveData<WallpaperRemix> nextWallpaper = new MutableLiveData<>();
   public final MutableLiveData<WallpaperRemix> previewWallpaper = new MutableLiveData<>();
   public final RemixHistoryViewModel remixHistory;

   /** The current remix id ("pref_current_wallpaper_item_id"). */
   public final RemixIdPreference currentRemixPreference;
   /** The current design id ("pref_current_design_id"). */
   public final MutablePreference<String> currentDesignPreference;
   /** The next remix id ("pref_next_wallpaper_item_id"). */
   public final MutablePreference<String> nextRemixPreference;
   /** The previewed remix id ("pref_current_preview_wallpaper_item_id"). */
   public final MutablePreference<String> previewRemixPreference;

   /** The loaded designs with their remixes; null until the first load. */
   public List<WallpaperDesignObnovelResult> designs;
   /** Every remix of the loaded designs, in design order. */
   public List<WallpaperRemix> wallpapers;

   public boolean paused;
   public boolean observersStarted;

   public WallpaperApplier(Context context, UserPreferences userPreferences, WallpaperViewModel wallpaperViewModel, AuthManager authManager, NotificationChannelManager notificationChannelSettings, DarkModeRepository darkModeRepository, PermissionsProvider permissionsProvider, SettingsFlows settingsFlows, ConnectivityState connectivityState, InstallPrompter installPrompter, WallpaperRemixRepository wallpaperRemixRepository, CurrentWallpaperRepository currentWallpaperRepository, StringSource stringSource, WallpaperUseCase wallpaperUseCase, FeatureTiers featureTiers, ProcessInfo processInfo, ReviewPrompter reviewPrompter, UpgradeStrings upgradeStrings, RemixStore remixStore, DimmingState dimmingState, SolmeNixManager solmeNixManager, SolmeNixState solmeNixState) {
      this.context = context;
      this.userPreferences = userPreferences;
      this.wallpaperRepository = wallpaperViewModel;
      this.authManager = authManager;
      this.notificationChannelSettings = notificationChannelSettings;
      this.darkModeRepository = darkModeRepository;
      this.permissionsProvider = permissionsProvider;
      this.settingsFlows = settingsFlows;
      this.connectivityState = connectivityState;
      this.installPrompter = installPrompter;
      this.remixRepository = wallpaperRemixRepository;
      this.currentWallpaperFirestoreRepository = currentWallpaperRepository;
      this.stringSource = stringSource;
      this.wallpaperUseCase = wallpaperUseCase;
      this.themeSettings = featureTiers;
      this.processInfo = processInfo;
      this.reviewPrompter = reviewPrompter;
      this.upgradeStrings = upgradeStrings;
      this.remixStore = remixStore;
      this.dimmingState = dimmingState;
      this.featureLevel = solmeNixManager;
      this.solmeNixState = solmeNixState;
      this.currentRemixPreference = new RemixIdPreference(userPreferences.getUserPrefX(), wallpaperViewModel);
      this.currentDesignPreference = userPreferences.getUserSettingE();
      this.nextRemixPreference = userPreferences.getUserPrefO();
      this.previewRemixPreference = userPreferences.getUserSettingF();
      this.remixHistory = new RemixHistoryViewModel(settingsFlows);
      this.currentWallpaper.observeForever(this.remixHistory);
      wallpaperUseCase.result.observeForever(new DesignsResultObserver());
      // A refreshed catalogue (in another process, the main process's refresh read back from the
      // database) is loaded again.
      wallpaperViewModel.getState().observeForever(refreshed -> update(false));
      darkModeRepository.isDarkMode().observeForever(new DarkModeObserver());
      update(false);
   }

   /** The remixes of the loaded designs and the user's own remixes. */
   public final List<WallpaperRemix> getObnovel() {
      List<WallpaperRemix> all = new ArrayList<>();
      if(this.wallpapers != null) {
         all.addAll(this.wallpapers);
      }
      all.addAll(this.remixRepository.obnovel);
      return all;
   }

   /**
    * The known remix with this id; otherwise, as the catalogue does, a readable file the id names
    * (an image shared in or picked); null when neither.
    */
   public final WallpaperRemix findRemix(WallpaperId.WallpaperRemixId remixId) {
      for(WallpaperRemix remix : getObnovel()) {
         if(remix.getRemixId().equals(remixId)) {
            return remix;
         }
      }
      return this.wallpaperRepository.findRemix(remixId.idString);
   }

   /**
    * Resolves the stored ids against new designs. The id observers start with the first designs,
    * so an id is never judged missing before anything was loaded.
    */
   public final void onDesigns(List<WallpaperDesignObnovelResult> loaded) {
      List<WallpaperRemix> remixes = new ArrayList<>();
      for(WallpaperDesignObnovelResult result : loaded) {
         remixes.addAll(result.obnovel);
      }
      this.designs = loaded;
      this.wallpapers = remixes;
      if(this.paused) {
         return;
      }
      if(!this.observersStarted) {
         startObservers(new ObserverContext(this));
      } else {
         new DesignsObserver(this).invoke();
         WallpaperRemix preview = findRemix(new WallpaperId.WallpaperRemixId(this.previewRemixPreference.value()));
         if(preview != null) {
            ViewAnimations.updateValueIfNew(this.previewWallpaper, preview);
         }
      }
   }

   private void startObservers(ObserverContext observers) {
      this.observersStarted = true;
      this.currentRemixPreference.preference.observe(null, false, new CurrentWallpaperIdObserver(observers));
      this.nextRemixPreference.observe(null, false, new NextWallpaperIdObserver(observers));
      this.previewRemixPreference.observe(null, false, new PreviewWallpaperIdObserver(observers));
   }

   @Override
   public void loadWallpaper(WallpaperId.WallpaperRemixId remixId, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force, boolean immediate) {
      WallpaperRemix remix = findRemix(remixId);
      if(remix != null) {
         showWallpaper(remix, nextRemixId, reason, force, immediate);
      } else {
         // Not loaded yet: the id is kept and resolved by the observers once the designs arrive.
         log("loadWallpaper: " + remixId.idString + " not loaded yet (" + reason + ")");
         this.currentRemixPreference.setValue(remixId);
         if(nextRemixId != null) {
            this.nextRemixPreference.setValue(nextRemixId.idString);
         }
      }
   }

   @Override
   public void showWallpaper(WallpaperRemix remix, WallpaperId.WallpaperRemixId nextRemixId, String reason, boolean force, boolean immediate) {
      log("showWallpaper: " + remix.getRemixId().idString + " (" + reason + ")");
      if(nextRemixId != null) {
         this.nextRemixPreference.setValue(nextRemixId.idString);
      }
      WallpaperRemix current = this.currentWallpaper.getValue();
      boolean changed = current == null || !current.getRemixId().equals(remix.getRemixId());
      if(!changed && !force) {
         return;
      }
      this.currentDesignPreference.setValue(remix.getDesignId().idString);
      this.currentRemixPreference.setValue(remix.getRemixId());
      // A new remix is published once (the id observer may just have done it); force re-publishes only the same one.
      if(force && !changed) {
         this.currentWallpaper.setValue(remix);
      } else {
         ViewAnimations.updateValueIfNew(this.currentWallpaper, remix);
      }
      if(this.authManager.isSignedIn()) {
         CurrentWallpaperSyncKt.saveCurrentWallpaper(this.currentWallpaperFirestoreRepository, remix.getRemixId());
      }
   }

   @Override
   public void log(String message) {
      aq.a_2.e("[currentWallpaper] %s", message);
   }

   @Override
   public void selectRemix(WallpaperId.WallpaperRemixId remixId) {
      this.previewRemixPreference.setValue(remixId.idString);
      WallpaperRemix remix = findRemix(remixId);
      if(remix != null) {
         ViewAnimations.updateValueIfNew(this.previewWallpaper, remix);
      }
   }

   @Override
   public RemixHistoryViewModel getRemixHistory() {
      return this.remixHistory;
   }

   /**
    * The pending preview when it is the user's own photo (a file, which may since be gone); null
    * when the preview is a catalogue remix.
    */
   @Override
   public CurrentSystemWallpaperInfo getCurrentSystemWallpaperInfo() {
      WallpaperRemix preview = this.previewWallpaper.getValue();
      if(preview == null || !preview.isDevicePhoto()) {
         return null;
      }
      return new CurrentSystemWallpaperInfo(preview, null, false, null, null);
   }

   /** Loads the designs again; false while paused unless forced. */
   @Override
   public boolean update(boolean force) {
      if(this.paused && !force) {
         return false;
      }
      this.wallpaperUseCase.executor.execute(new TaskInvoker(this.wallpaperUseCase, Unit.INSTANCE));
      return true;
   }

   @Override
   public MutableLiveData<WallpaperRemix> getCurrentWallpaper() {
      return this.currentWallpaper;
   }

   /** The preview goes back to the current wallpaper. */
   @Override
   public void reset() {
      WallpaperRemix current = this.currentWallpaper.getValue();
      if(current != null) {
         selectRemix(current.getRemixId());
      }
   }

   /** While paused, loaded designs are kept but not published; resuming publishes them. */
   @Override
   public void setPaused(boolean paused) {
      boolean resumed = this.paused && !paused;
      this.paused = paused;
      if(resumed && this.designs != null) {
         onDesigns(this.designs);
      }
   }

   @Override
   public MutableLiveData<WallpaperRemix> getPreviewWallpaper() {
      return this.previewWallpaper;
   }

   /** The loaded design of the current remix; null before the designs or without a current remix. */
   private WallpaperDesignObnovelResult currentDesign() {
      WallpaperRemix current = this.currentWallpaper.getValue();
      if(current != null && this.designs != null) {
         for(WallpaperDesignObnovelResult result : this.designs) {
            if(result.design.id.equals(current.getDesignId())) {
               return result;
            }
         }
      }
      return null;
   }

   /** Whether the current remix's design has a dark remix, while the user lets dark mode switch to it. */
   @Override
   public boolean hasDarkModeRemix() {
      WallpaperDesignObnovelResult design = currentDesign();
      if(design != null && this.dimmingState.getAutoSwitchDarkTheme().value()) {
         for(WallpaperRemix remix : design.obnovel) {
            if(remix.isDark()) {
               return true;
            }
         }
      }
      return false;
   }

   /** After a failed load the current remix's design shows its preview remix instead. */
   @Override
   public void handleLoadError() {
      WallpaperDesignObnovelResult design = currentDesign();
      if(design != null && !design.design.previewRemix.getRemixId().equals(this.currentWallpaper.getValue().getRemixId())) {
         showWallpaper(design.design.previewRemix, null, "load error: preview of the same design", false, false);
      }
   }

   /** Receiver of the id observers started once the designs are known. */
   public static final class ObserverContext {

      public final WallpaperApplier this$0;

      public ObserverContext(WallpaperApplier environment) {
         this.this$0 = environment;
      }
   }

   /**
    * A stored remix id read and written as a WallpaperRemixId. Until a wallpaper is first chosen
    * the preference holds its first-run value, and the app's default remix is read instead.
    */
   public static final class RemixIdPreference {

      /** The first-run value of "pref_current_wallpaper_item_id" (AppPreferences). */
      public static final String UNSET = "0";

      public final MutablePreference<String> preference;
      /** Answers the app's default remix id. */
      public final WallpaperViewModel defaults;

      public RemixIdPreference(MutablePreference<String> preference, WallpaperViewModel defaults) {
         this.preference = preference;
         this.defaults = defaults;
      }

      public WallpaperId.WallpaperRemixId getValue() {
         String id = this.preference.value();
         return UNSET.equals(id) ? this.defaults.getRemixId() : new WallpaperId.WallpaperRemixId(id);
      }

      public void setValue(WallpaperId.WallpaperRemixId remixId) {
         this.preference.setValue(remixId.idString);
      }
   }

   /**
    * While "use dark remix during dark theme" is on, a change of the system's dark mode shows the
    * current design's first remix of that shade: its dark remix in dark mode, a light one after.
    * The first value is the current mode, not a change, so the remix the user chose stays.
    */
   private final class DarkModeObserver implements Observer<Boolean> {

      private boolean first = true;

      @Override
      public void onChanged(Boolean dark) {
         if(first) {
            first = false;
            return;
         }
         WallpaperDesignObnovelResult design = currentDesign();
         if(design == null || dark == null || !dimmingState.getAutoSwitchDarkTheme().value()
               || currentWallpaper.getValue().isDark() == dark) {
            return;
         }
         for(WallpaperRemix remix : design.obnovel) {
            if(remix.isDark() == dark) {
               showWallpaper(remix, null, dark ? "dark mode" : "light mode", false, false);
               return;
            }
         }
      }
   }

   private final class DesignsResultObserver implements Observer<Result<List<? extends WallpaperDesignObnovelResult>>> {

      @Override
      public void onChanged(Result<List<? extends WallpaperDesignObnovelResult>> result) {
         if(result instanceof Result.Success) {
            List<? extends WallpaperDesignObnovelResult> loaded = ((Result.Success<List<? extends WallpaperDesignObnovelResult>>)result).data;
            onDesigns(new ArrayList<>(loaded));
         } else if(result instanceof Result.Failure) {
            aq.a_2.d(((Result.Failure)result).exception, "[currentWallpaper] designs failed to load");
         }
      }
   }
}
