package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import art.cryptowalls.playstore.R;

import settings.SettingsState;

public class ViewSettingsItemTriggerPickerBindingImpl extends ViewSettingsItemTriggerPickerBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ViewSettingsItemTriggerPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ViewSettingsItemTriggerPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      setSetting((SettingsState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSetting(@Nullable SettingsState Setting) {
    this.mSetting = Setting;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettingTitleData((LiveData<CharSequence>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSettingTitleData(LiveData<CharSequence> SettingTitleData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsState setting = mSetting;
    LiveData<CharSequence> settingTitleData = null;
    CharSequence settingTitleDataGetValue = null;
    Drawable settingIcon = null;
    OnClickListenerImpl settingHandleClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (setting != null) {
        // read setting.titleData
        settingTitleData = setting.titleData;
      }
      updateLiveDataRegistration(0, settingTitleData);

      if (settingTitleData != null) {
        // read setting.titleData.getValue()
        settingTitleDataGetValue = settingTitleData.getValue();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (setting != null) {
          // read setting.icon
          settingIcon = setting.icon;
          // read setting::handleClick
          settingHandleClickAndroidViewViewOnClickListener = (((mSettingHandleClickAndroidViewViewOnClickListener == null) ? (mSettingHandleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingHandleClickAndroidViewViewOnClickListener).setValue(setting));
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.icon, settingIcon);
      this.mboundView0.setOnClickListener(settingHandleClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.label, settingTitleDataGetValue);
    }
  }

  private OnClickListenerImpl mSettingHandleClickAndroidViewViewOnClickListener;
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): setting.titleData
    flag 1 (0x2L): setting
    flag 2 (0x4L): null
  flag mapping end*/

  public static class OnClickListenerImpl implements View.OnClickListener {
    private SettingsState value;

    public OnClickListenerImpl setValue(SettingsState value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.handleClick(arg0);
    }
  }
}
