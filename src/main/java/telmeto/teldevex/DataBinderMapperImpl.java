package telmeto.teldevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TriggerPickerBindingImpl;
import databinding.ViewSettingsItemTriggerPickerBindingImpl;

import app.theme.StringConcat;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the bindings for the trigger picker screen and its rows. Unknown layout ids get null
 * from both getDataBinder methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTTRIGGERPICKER = 1;

  private static final int LAYOUT_VIEWSETTINGSITEMTRIGGERPICKER = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trigger_picker, LAYOUT_FRAGMENTTRIGGERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_trigger_picker, LAYOUT_VIEWSETTINGSITEMTRIGGERPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRIGGERPICKER: {
          if("layout/fragment_trigger_picker_0".equals(tag)) {
            return new TriggerPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_trigger_picker is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMTRIGGERPICKER: {
          if("layout/view_settings_item_trigger_picker_0".equals(tag)) {
            return new ViewSettingsItemTriggerPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_trigger_picker is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.settings.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_trigger_picker_0", R.layout.fragment_trigger_picker);
      sKeys.put("layout/view_settings_item_trigger_picker_0", R.layout.view_settings_item_trigger_picker);
    }
  }
}
