/*
 * Resolves data-binding objects for the thirteen settings layouts of this module. A layout
 * resource id is first turned into a local index from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks that the inflated root view carries the exact tag string for that
 * layout and constructs the matching binding class. getLayoutId runs the reverse path, from tag
 * string back to resource id, through InnerLayoutIdLookup. Unknown layouts give null or 0 instead
 * of an exception, and collectDependencies names the mappers of the other modules this one relies
 * on. The two tables must stay in step, or a layout can be bound but not found by its tag, or the
 * reverse.
 */
package telmeto.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.binding.RadioItemBinding;
import app.settings.binding.RadioLabelBinding;
import app.settings.binding.RecyclerBinding;
import app.settings.binding.SettingsBindingImpl;
import app.settings.binding.SettingsButtonBindingImpl;
import app.settings.binding.SettingsItemBindingImpl;
import app.settings.binding.SettingsItemImageBinding;
import app.settings.binding.SettingsTitleBindingImpl;
import app.settings.binding.SingleViewBindingImpl;
import app.settings.binding.SliderSettingsBinding;
import app.settings.binding.SwitchItemBinding;
import app.settings.binding.VisibilityItemBinding;
import app.settings.binding.IconItemBinding;
import app.theme.StringConcat;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean "not a layout of this module". Each index must be unique and must match a case in
   * getDataBinder.
   */
  private static final int LAYOUT_LAYOUTSETTINGSFRAGMENT = 1;

  private static final int LAYOUT_VIEWSETTINGSDIVIDER = 2;

  private static final int LAYOUT_VIEWSETTINGSITEM = 3;

  private static final int LAYOUT_VIEWSETTINGSITEMBUTTON = 4;

  private static final int LAYOUT_VIEWSETTINGSITEMGROUPTITLE = 5;

  private static final int LAYOUT_VIEWSETTINGSITEMIMAGE = 6;

  private static final int LAYOUT_VIEWSETTINGSITEMINFO = 7;

  private static final int LAYOUT_VIEWSETTINGSITEMMASTERSWITCH = 8;

  private static final int LAYOUT_VIEWSETTINGSITEMRADIOBUTTON = 9;

  private static final int LAYOUT_VIEWSETTINGSITEMROOT = 10;

  private static final int LAYOUT_VIEWSETTINGSITEMSINGLELIST = 11;

  private static final int LAYOUT_VIEWSETTINGSITEMSINGLELISTITEM = 12;

  private static final int LAYOUT_VIEWSETTINGSITEMSLIDER = 13;

  // Maps layout resource ids to this module's binding indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are generated layout resource ids and values are the local indexes above; for example,
    // R.layout.view_settings_item_slider maps to 13.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_fragment, LAYOUT_LAYOUTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_divider, LAYOUT_VIEWSETTINGSDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item, LAYOUT_VIEWSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_button, LAYOUT_VIEWSETTINGSITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_group_title, LAYOUT_VIEWSETTINGSITEMGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_image, LAYOUT_VIEWSETTINGSITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_info, LAYOUT_VIEWSETTINGSITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_master_switch, LAYOUT_VIEWSETTINGSITEMMASTERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_radiobutton, LAYOUT_VIEWSETTINGSITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_root, LAYOUT_VIEWSETTINGSITEMROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_single_list, LAYOUT_VIEWSETTINGSITEMSINGLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_single_list_item, LAYOUT_VIEWSETTINGSITEMSINGLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_slider, LAYOUT_VIEWSETTINGSITEMSLIDER);
  }

  /**
   * Returns the binder mappers of the modules this one depends on, building fresh instances on
   * every call; the list capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. For example, R.layout.view_settings_item_slider
   * gives index 13, the view's tag must equal "layout/view_settings_item_slider_0", and a
   * SliderSettingsBinding is returned. An id not in the table yields 0 and falls straight through
   * to return null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in "_0"; any other non-null tag throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSETTINGSFRAGMENT: {
          if("layout/layout_settings_fragment_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for layout_settings_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSDIVIDER: {
          if("layout/view_settings_divider_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEM: {
          if("layout/view_settings_item_0".equals(tag)) {
            return new SettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMBUTTON: {
          if("layout/view_settings_item_button_0".equals(tag)) {
            return new SettingsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_button is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMGROUPTITLE: {
          if("layout/view_settings_item_group_title_0".equals(tag)) {
            return new SettingsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_group_title is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMIMAGE: {
          if("layout/view_settings_item_image_0".equals(tag)) {
            return new IconItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_image is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMINFO: {
          if("layout/view_settings_item_info_0".equals(tag)) {
            return new SettingsItemImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_info is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMMASTERSWITCH: {
          if("layout/view_settings_item_master_switch_0".equals(tag)) {
            return new SwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_master_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMRADIOBUTTON: {
          if("layout/view_settings_item_radiobutton_0".equals(tag)) {
            return new RadioItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_radiobutton is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMROOT: {
          if("layout/view_settings_item_root_0".equals(tag)) {
            return new VisibilityItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_root is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMSINGLELIST: {
          if("layout/view_settings_item_single_list_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_single_list is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMSINGLELISTITEM: {
          if("layout/view_settings_item_single_list_item_0".equals(tag)) {
            return new RadioLabelBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_single_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMSLIDER: {
          if("layout/view_settings_item_slider_0".equals(tag)) {
            return new SliderSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_slider is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every index from 1 to
    // 13 either returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and for a known layout only the first
   * view's tag is checked for null. None of this module's layouts is built here, so the result is
   * always null when nothing is thrown.
   */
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

  /**
   * Reverse of getDataBinder's lookup, turning a root tag string into its layout resource id, with
   * 0 for a null or unknown tag; for example, "layout/view_settings_divider_0" gives
   * R.layout.view_settings_divider.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, and unboxing it would throw NullPointerException, so
    // null is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is registered, as "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder class, this table is built only on the first use of convertBrIdToString,
   * through the JVM's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, also initialized lazily. Its 13 keys must match the
   * tag strings tested in getDataBinder exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string that each root view
      // must carry as its tag.
      sKeys.put("layout/layout_settings_fragment_0", R.layout.layout_settings_fragment);
      sKeys.put("layout/view_settings_divider_0", R.layout.view_settings_divider);
      sKeys.put("layout/view_settings_item_0", R.layout.view_settings_item);
      sKeys.put("layout/view_settings_item_button_0", R.layout.view_settings_item_button);
      sKeys.put("layout/view_settings_item_group_title_0", R.layout.view_settings_item_group_title);
      sKeys.put("layout/view_settings_item_image_0", R.layout.view_settings_item_image);
      sKeys.put("layout/view_settings_item_info_0", R.layout.view_settings_item_info);
      sKeys.put("layout/view_settings_item_master_switch_0", R.layout.view_settings_item_master_switch);
      sKeys.put("layout/view_settings_item_radiobutton_0", R.layout.view_settings_item_radiobutton);
      sKeys.put("layout/view_settings_item_root_0", R.layout.view_settings_item_root);
      sKeys.put("layout/view_settings_item_single_list_0", R.layout.view_settings_item_single_list);
      sKeys.put("layout/view_settings_item_single_list_item_0", R.layout.view_settings_item_single_list_item);
      sKeys.put("layout/view_settings_item_slider_0", R.layout.view_settings_item_slider);
    }
  }
}
