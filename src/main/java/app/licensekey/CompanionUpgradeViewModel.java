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
 * Sets fixed texts once in the constructor. Unlike the install model, it uses icon 0 and plain
 * strings for title and message.
 */
public final class CompanionUpgradeViewModel extends k0_2 {

   public final CompanionState companionAppManager;
   public final AppInfo buildConfig;
   public final y_2<Integer> icon = new y_2<>();
   public final y_2<String> title = new y_2<>();
   public final y_2<String> message = new y_2<>();
   public final y_2<String> installButtonText = new y_2<>();
   public final SingleLiveData<String> actionEvent = new SingleLiveData<>();
   public final SubscriptionGroup subscriptions = new SubscriptionGroup();

   public CompanionUpgradeViewModel(CompanionState companionAppManager, AppInfo buildConfig, StringSource stringRepository) {
      super();
      p_2.g(companionAppManager, "companionAppManager");
      p_2.g(buildConfig, "buildConfig");
      p_2.g(stringRepository, "stringRepository");
      this.companionAppManager = companionAppManager;
      this.buildConfig = buildConfig;
      // Unlike the other two companion view models, no IllegalArgumentException is thrown here;
      // the descriptor is only passed to p_2.e.
      CompanionAppDescriptor descriptor = companionAppManager.getDescriptor();
      p_2.e(descriptor);
      ViewAnimations.setValueIfNew(this.icon, 0);
      this.title.l(stringRepository.getString(R.string.upgrade_to_companion_app_title));
      this.message.l(stringRepository.getString(R.string.upgrade_to_companion_app_message));
      MessageBuilder pattern = stringRepository.getPattern(R.string.install_app_name);
      descriptor = companionAppManager.getDescriptor();
      p_2.e(descriptor);
      pattern.put("app_name", (String)null);
      this.installButtonText.l(AppUtilsKt.formatString(pattern));
   }

   @Override
   public void s0() {
      // Only the subscription group is released; no observers are registered in this class.
      this.subscriptions.cancel();
   }
}
