package app.licensekey;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import art.cryptowalls.playstore.R;

import launcher.apps.AppSource;
import launcher.apps.ComponentKey;
import launcher.apps.LaunchableItem;
import app.update2.AppUtilsKt;
import app.di2.CompanionAppDescriptor;
import app.di2.CompanionState;
import app.info.AppInfo;
import app.prefs.live.ViewAnimations;
import app.livedata.EventLiveData;
import app.livedata.SingleLiveData;
import result.Result;
import app.strings.StringSource;
import app.prefs2.SubscriptionGroup;
import text.MessageBuilder;
import usecases.ApplicationInfoUseCase;
import util.LicenseStatusCode;

import eo.p_2;

/**
 * Tracks two lookups, this app and the companion, and rebuilds every text when either arrives as
 * Result.Success. Other Result kinds are ignored, and the earlier text stays.
 */
public final class CompanionLicenseViewModel extends k0_2 {

   public final CompanionState companionAppManager;
   public final StringSource stringRepository;
   public final AppInfo buildConfig;
   public final AppSource packageRepository;
   public final EventLiveData<String> textEvent = new EventLiveData<>();
   public final y_2<Integer> icon = new y_2<>();
   public final y_2<String> verifiedMessage = new y_2<>();
   public final y_2<String> firstMessage = new y_2<>();
   public final y_2<String> secondMessage = new y_2<>();
   public final y_2<String> launcherToggleText = new y_2<>();
   public final y_2<String> openAppText = new y_2<>();
   public final SingleLiveData<ComponentKey> primaryActionEvent = new SingleLiveData<>();
   public final SingleLiveData<ComponentKey> secondaryActionEvent = new SingleLiveData<>();
   public final y_2<Result<LaunchableItem>> companionInfoResult = new y_2<>();
   /**
    * Attached to appInfoResult in the constructor; it stores this app's info. The companion lookup
    * uses companionInfoObserver below.
    */
   public final z_2<Result<LaunchableItem>> appInfoObserver = new z_2() {
      @Override
      public void e(Object value) {
         Result result = (Result)value;
         if(result instanceof Result.Success) {
            CompanionLicenseViewModel viewModel = CompanionLicenseViewModel.this;
            viewModel.appInfo = (LaunchableItem)((Result.Success)result).data;
            viewModel.updateTexts();
         }
      }
   };
   public final y_2<Result<LaunchableItem>> appInfoResult = new y_2<>();
   public final z_2<Result<LaunchableItem>> companionInfoObserver = new z_2() {
      @Override
      public void e(Object value) {
         Result result = (Result)value;
         if(result instanceof Result.Success) {
            CompanionLicenseViewModel viewModel = CompanionLicenseViewModel.this;
            viewModel.companionAppInfo = (LaunchableItem)((Result.Success)result).data;
            viewModel.updateTexts();
         }
      }
   };
   public final SubscriptionGroup subscriptions = new SubscriptionGroup();
   public LaunchableItem appInfo;
   public LaunchableItem companionAppInfo;

   public CompanionLicenseViewModel(CompanionState companionAppManager, StringSource stringRepository, AppInfo buildConfig, AppSource packageRepository, ApplicationInfoUseCase getAppInfoFromApplicationInfoUseCase, ApplicationInfoUseCase getCompanionAppInfoFromApplicationInfoUseCase) {
      super();
      p_2.g(companionAppManager, "companionAppManager");
      p_2.g(stringRepository, "stringRepository");
      p_2.g(buildConfig, "buildConfig");
      p_2.g(packageRepository, "packageRepository");
      p_2.g(getAppInfoFromApplicationInfoUseCase, "getAppInfoFromApplicationInfoUseCase");
      p_2.g(getCompanionAppInfoFromApplicationInfoUseCase, "getCompanionAppInfoFromApplicationInfoUseCase");
      this.companionAppManager = companionAppManager;
      this.stringRepository = stringRepository;
      this.buildConfig = buildConfig;
      this.packageRepository = packageRepository;
      CompanionAppDescriptor descriptor = companionAppManager.getDescriptor();
      boolean hasDescriptor;
      if(descriptor != null) {
         hasDescriptor = true;
      } else {
         hasDescriptor = false;
      }

      // Fails before any lookup starts, so no observer is attached when the descriptor is missing.
      if(!hasDescriptor) {
         throw new IllegalArgumentException("Required value was null.".toString());
      }

      // an extra instance that is created but never kept
      new SingleLiveData<>();
      getAppInfoFromApplicationInfoUseCase.load(buildConfig.getAppName(), this.appInfoResult);
      this.appInfoResult.h(this.appInfoObserver);
      p_2.e(companionAppManager.getDescriptor());
      getCompanionAppInfoFromApplicationInfoUseCase.load((String)null, this.companionInfoResult);
      this.companionInfoResult.h(this.companionInfoObserver);
      // Texts are filled right away with what is known. Until the lookups succeed, the companion
      // name is null and launcherToggleText stays unset.
      this.updateTexts();
   }

   /**
    * Prefers the resolved companion name. Before that lookup succeeds, or if the resolved name is
    * null, this returns null.
    */
   public final String getCompanionAppName() {
      LaunchableItem companion = this.companionAppInfo;
      if(companion != null) {
         String name = companion.getLabel();
         if(name != null) {
            return name;
         }
      }

      p_2.e(this.companionAppManager.getDescriptor());
      return null;
   }

   public final String getAppName() {
      return this.buildConfig.getAppName();
   }

   /**
    * Rebuilds all texts from the current fields on every call, so the two observers can call it in
    * any order and any number of times.
    */
   public final void updateTexts() {
      ViewAnimations.setValueIfNew(this.icon, R.mipmap.ic_launcher);
      y_2<String> target = this.verifiedMessage;
      MessageBuilder message = this.stringRepository.getPattern(R.string.install_companion_app_verified_message);
      message.put("app_name", this.getAppName());
      message.put("companion_app_name", this.getCompanionAppName());
      target.l(AppUtilsKt.formatString(message));
      target = this.firstMessage;
      message = this.stringRepository.getPattern(R.string.licensed_key_app_message_1);
      message.put("app_name", this.getAppName());
      message.put("companion_app_name", this.getCompanionAppName());
      target.l(AppUtilsKt.formatString(message));
      target = this.secondMessage;
      message = this.stringRepository.getPattern(R.string.licensed_key_app_message_2);
      message.put("app_name", this.getAppName());
      target.l(AppUtilsKt.formatString(message));
      target = this.openAppText;
      message = this.stringRepository.getPattern(R.string.open_app_name);
      message.put("app_name", this.getCompanionAppName());
      target.l(AppUtilsKt.formatString(message));
      // The launcher label depends on this app's component, so it waits until appInfo has been
      // resolved.
      LaunchableItem item = this.appInfo;
      if(item != null) {
         // A mapped state of 1 or 2 selects the "hide from launcher" label. Any other value
         // selects "show in launcher".
         int state = LicenseStatusCode.ordinalOf(this.packageRepository.getLauncherState(item.getComponentKey()));
         boolean hidden = true;
         if(state != 1) {
            if(state != 2) {
               hidden = false;
            }

            if(!hidden) {
               ViewAnimations.updateValueIfNew(this.launcherToggleText, this.stringRepository.getString(R.string.licensed_key_app_show_in_launcher));
               return;
            }
         }

         ViewAnimations.updateValueIfNew(this.launcherToggleText, this.stringRepository.getString(R.string.licensed_key_app_hide_from_launcher));
      }

   }

   @Override
   public void s0() {
      this.subscriptions.cancel();
      // Undoes both registrations from the constructor. Each anonymous observer holds a reference
      // to this view model.
      this.appInfoResult.k(this.appInfoObserver);
      this.companionInfoResult.k(this.companionInfoObserver);
   }
}
