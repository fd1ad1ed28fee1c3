/*
 * Wraps a LauncherActivityInfo as a launchable item. The constructor builds a MAIN intent aimed at
 * the activity's package and component, tags it with the serial number of the activity's user, and
 * starts an icon task. IconLoader fetches the activity's badged icon and hands it to the
 * IconGenerator; the task's values are then mapped through IconTransform to the Drawable behind
 * getIcon.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserManager;

import androidx.lifecycle.LiveData;

import app.icon.IconGenerator;
import app.livedata.AsyncValue;
import app.prefs.live.ViewAnimations;
import app.shortcuts2.TriggerMode;
import app.support.ContextHelper;

import eo.p_2;

import java.util.Objects;

import yl.a_2;
import app.prefs.base.j_2;

/**
 * A launchable app activity item with its label, icon and launch intent.
 */
public final class AppLauncherItem extends TriggerItem {

  public final TriggerMode trigger;
  public final IconGenerator iconResolver;
  public final LauncherActivityInfo activityInfo;
  public final LiveData<Drawable> icon;
  public Intent intent;

  public AppLauncherItem(
      TriggerMode trigger,
      LauncherActivityInfo launcherActivityInfo,
      IconGenerator iconResolver,
      UserManager userManager
  ) {
    p_2.g(launcherActivityInfo, "launcherActivityInfo");
    p_2.g(iconResolver, "iconResolver");
    p_2.g(userManager, "userManager");

    this.trigger = trigger;
    this.activityInfo = launcherActivityInfo;
    this.iconResolver = iconResolver;
    Intent intent = new Intent("android.intent.action.MAIN");
    intent.setPackage(launcherActivityInfo.getComponentName().getPackageName());
    intent.setComponent(launcherActivityInfo.getComponentName());
    // The extra holds the UserManager serial for the activity's own user, so the intent records
    // which user profile the activity belongs to.
    intent.putExtra(
        "user_serial_number",
        userManager.getSerialNumberForUser(launcherActivityInfo.getUser())
    );
    this.intent = intent;
    // IconLoader is the work given to the task; its liveData is mapped twice, once to each pair's
    // Drawable and once to each pair's Integer.
    AsyncValue asyncValue =
        ContextHelper.createTask(null, new IconLoader(), 1);
    this.icon = ViewAnimations.mapLiveData(asyncValue.liveData, IconTransform.INSTANCE);
    ViewAnimations.mapLiveData(asyncValue.liveData, BadgeTransform.INSTANCE);
  }

  @Override
  public LiveData<Drawable> getIcon() {
    return icon;
  }

  @Override
  public String getLabel() {
    String str;
    CharSequence label = activityInfo.getLabel();
    if (label != null) {
      str = label.toString();
    } else {
      str = null;
    }
    // A fixed placeholder stands in when the activity has no label, so the result is never null.
    return str != null ? str : "<app_name_not_found>";
  }

  @Override
  public Intent getIntent() {
    return intent;
  }

  @Override
  public TriggerMode getTriggerMode() {
    return trigger;
  }


  private final class IconLoader extends j_2 implements a_2 {
    @Override
    public Object invoke() {
      IconGenerator resolver = iconResolver;
      LauncherActivityInfo info = activityInfo;
      Objects.requireNonNull(resolver);
      p_2.g(info, "launcherActivityInfo");
      // Density 0 asks for the icon at the default density.
      Drawable badgedIcon = info.getBadgedIcon(0);
      p_2.f(badgedIcon, "launcherActivityInfo.getBadgedIcon(0)");
      return resolver.createColoredIcon(badgedIcon);
    }

    IconLoader() {
      super(0);
    }
  }
}
