package app.licensekey;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.y_2;

import art.cryptowalls.playstore.R;

import app.update2.AppUtilsKt;
import app.di2.CompanionAppDescriptor;
import app.di2.CompanionState;
import app.info.AppInfo;
import app.prefs.live.ViewAnimations;
import app.livedata.SingleLiveData;
import app.strings.StringSource;
import app.prefs2.SubscriptionGroup;
import text.MessageBuilder;

import eo.p_2;

/**
 * Fills the install screen texts once in the constructor; nothing in this class updates them
 * later.
 */
public final class CompanionInstallViewModel extends k0_2 {

   public final CompanionState companionAppManager;
   public final AppInfo buildConfig;
   public final y_2<Integer> icon = new y_2<>();
   public final y_2<String> title = new y_2<>();
   public final y_2<String> installMessage = new y_2<>();
   public final y_2<String> verifiedMessage = new y_2<>();
   public final y_2<String> installButtonText = new y_2<>();
   public final SingleLiveData<String> actionEvent = new SingleLiveData<>();
   public final SubscriptionGroup subscriptions = new SubscriptionGroup();

   public CompanionInstallViewModel(CompanionState companionAppManager, AppInfo buildConfig, StringSource stringRepository) {
      super();
      p_2.g(companionAppManager, "companionAppManager");
      p_2.g(buildConfig, "buildConfig");
      p_2.g(stringRepository, "stringRepository");
      this.companionAppManager = companionAppManager;
      this.buildConfig = buildConfig;
      CompanionAppDescriptor descriptor = companionAppManager.getDescriptor();
      boolean hasDescriptor;
      if(descriptor != null) {
         hasDescriptor = true;
      } else {
         hasDescriptor = false;
      }

      // A missing companion descriptor aborts construction with IllegalArgumentException, so an
      // instance exists only while a descriptor is set.
      if(!hasDescriptor) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         ViewAnimations.setValueIfNew(this.icon, R.mipmap.ic_launcher);
         this.title.l(stringRepository.getString(R.string.install_companion_app_title));
         // Each message is built from its own pattern and written out before the next pattern
         // replaces the local variable.
         MessageBuilder message = stringRepository.getPattern(R.string.install_companion_app_install_message);
         this.requireCompanionApp();
         message.put("companion_app_name", (String)null);
         this.installMessage.l(AppUtilsKt.formatString(message));
         message = stringRepository.getPattern(R.string.install_companion_app_verified_message);
         message.put("app_name", buildConfig.getAppName());
         this.requireCompanionApp();
         message.put("companion_app_name", (String)null);
         this.verifiedMessage.l(AppUtilsKt.formatString(message));
         message = stringRepository.getPattern(R.string.install_app_name);
         this.requireCompanionApp();
         message.put("app_name", (String)null);
         this.installButtonText.l(AppUtilsKt.formatString(message));
      }
   }

   /**
    * Reads the descriptor from companionAppManager on every call, so a change made after
    * construction is seen here.
    */
   public final CompanionAppDescriptor requireCompanionApp() {
      CompanionAppDescriptor descriptor = this.companionAppManager.getDescriptor();
      p_2.e(descriptor);
      return descriptor;
   }

   @Override
   public void s0() {
      // Only the subscription group is released; the value holders are simply dropped with the
      // instance.
      this.subscriptions.cancel();
   }
}
