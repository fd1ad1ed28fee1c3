package telmeto.teldevex;

import androidx.databinding.DataBinderMapper;

import app.databinding.LayoutBinderMapper;

import bindings.TriggerPickerBindingImpl;
import databinding.ViewSettingsItemTriggerPickerBindingImpl;

import art.cryptowalls.playstore.R;

import java.util.Arrays;
import java.util.List;

/** Creates the bindings for the trigger picker screen and its rows. */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  public DataBinderMapperImpl() {
    layout(R.layout.fragment_trigger_picker, "fragment_trigger_picker", TriggerPickerBindingImpl::new);
    layout(R.layout.view_settings_item_trigger_picker, "view_settings_item_trigger_picker",
        ViewSettingsItemTriggerPickerBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Arrays.asList(new action.shared.DataBinderMapperImpl(), new telmeto.settings.DataBinderMapperImpl(),
        new telmeto.shared.DataBinderMapperImpl(), new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
