package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

/**
 * Base for one row of the trigger picker lists: the trigger's icon and label, and the bound
 * setting.
 */
public abstract class ViewSettingsItemTriggerPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Nullable
  protected SettingsState mSetting;

  protected ViewSettingsItemTriggerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setSetting(@Nullable SettingsState setting);

  @Nullable
  public SettingsState getSetting() {
    return mSetting;
  }
}
