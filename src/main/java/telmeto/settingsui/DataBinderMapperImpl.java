/*
 * Resolves data bindings for the two settings-UI layouts of this module and names the mappers of
 * seven other modules it relies on. A layout resource id becomes local index 1 or 2 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against that layout's "_0" tag,
 * and the matching binding class is built. getLayoutId maps a tag back to its resource id, and
 * unknown ids give null or 0.
 */
package telmeto.settingsui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.preview.databinding.FrameLayoutBindingImpl;
import app.preview.databinding.WallpaperPreviewBindingImpl;

import app.theme.StringConcat;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for absent keys, which getDataBinder
   * treats as a layout not handled here.
   */
  private static final int LAYOUT_VIEWSETTINGSITEMFEATUREMETER = 1;

  private static final int LAYOUT_VIEWSETTINGSITEMFLICKANIM = 2;

  // Maps layout resource ids to this module's binding indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_feature_meter, LAYOUT_VIEWSETTINGSITEMFEATUREMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item_flick_anim, LAYOUT_VIEWSETTINGSITEMFLICKANIM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the mappers added below. The settings mapper listed here also names
    // action.shared and telmeto.shared among its own dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.ads_support.DataBinderMapperImpl());
    result.add(new telmeto.settings.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new telmeto.teldevex.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmeto.firestoreui.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.view_settings_item_flick_anim gives index 2, the tag must be
   * "layout/view_settings_item_flick_anim_0", and a FrameLayoutBindingImpl is returned. A missing
   * tag throws RuntimeException, a different tag throws IllegalArgumentException, and an id
   * outside the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSETTINGSITEMFEATUREMETER: {
          if("layout/view_settings_item_feature_meter_0".equals(tag)) {
            return new WallpaperPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_feature_meter is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSETTINGSITEMFLICKANIM: {
          if("layout/view_settings_item_flick_anim_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_settings_item_flick_anim is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Always returns null unless a known layout's first view lacks a tag; a null or empty array
   * returns null before any lookup.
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
   * Maps a tag to its resource id, giving 0 for null or unknown tags; the null check on the boxed
   * result avoids an unboxing NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0, named "_all", is known; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder built on first use; its keys must match getDataBinder's tag strings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_settings_item_feature_meter_0", R.layout.view_settings_item_feature_meter);
      sKeys.put("layout/view_settings_item_flick_anim_0", R.layout.view_settings_item_flick_anim);
    }
  }
}
