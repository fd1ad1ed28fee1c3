/*
 * Resolves data bindings for the seven shared layouts of this module, from feature_meter to
 * surplus_meter, and maps its four binding-variable ids to names. getDataBinder converts a layout
 * resource id into a local index from 1 to 7 via INTERNAL_LAYOUT_ID_LOOKUP. It requires the root
 * view's tag to be that layout's "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId goes from tag back to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The index constants, both tables and the switch cases
 * must be edited together, since a layout missing from one of them is either not bound or not
 * found by its tag.
 */
package telmeto.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FeatureMeterBindingImpl;
import databinding.FeatureMeterInnerLabelBindingImpl;
import databinding.FeatureMeterInnerLineBindingImpl;
import databinding.FeatureMeterOuterLabelLeftBindingImpl;
import databinding.FeatureMeterOuterLabelRightBinding;
import databinding.ItemListDividerBindingImpl;
import databinding.SurplusMeterBindingImpl;

import app.theme.StringConcat;

import art.cryptowalls.playstore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes begin at 1 because SparseIntArray.get yields 0 for unknown ids; LAYOUT_SOLMENIX
   * is the index registered for R.layout.feature_meter.
   */
  private static final int LAYOUT_SOLMENIX = 1;

  private static final int LAYOUT_FEATUREMETERINNERLABEL = 2;

  private static final int LAYOUT_FEATUREMETERINNERLINE = 3;

  private static final int LAYOUT_FEATUREMETEROUTERLABELLEFT = 4;

  private static final int LAYOUT_FEATUREMETEROUTERLABELRIGHT = 5;

  private static final int LAYOUT_ITEMLISTDIVIDER = 6;

  private static final int LAYOUT_SURPLUSMETER = 7;

  // Maps layout resource ids to this module's binding indexes.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // For example, R.layout.surplus_meter maps to 7, which selects the SurplusMeterBindingImpl
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_meter, LAYOUT_SOLMENIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_meter_inner_label, LAYOUT_FEATUREMETERINNERLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_meter_inner_line, LAYOUT_FEATUREMETERINNERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_meter_outer_label_left, LAYOUT_FEATUREMETEROUTERLABELLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_meter_outer_label_right, LAYOUT_FEATUREMETEROUTERLABELRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_divider, LAYOUT_ITEMLISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surplus_meter, LAYOUT_SURPLUSMETER);
  }

  /**
   * Depends only on the action.shared mapper and the library's base-adapters mapper, and builds
   * new instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, R.layout.feature_meter_inner_line gives index 3. With the tag
   * "layout/feature_meter_inner_line_0" a FeatureMeterInnerLineBindingImpl is returned, and any
   * other tag throws IllegalArgumentException. A layoutId from another module gives 0 and returns
   * null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOLMENIX: {
          if("layout/feature_meter_0".equals(tag)) {
            return new FeatureMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feature_meter is invalid. Received: ", tag));
        }
        case  LAYOUT_FEATUREMETERINNERLABEL: {
          if("layout/feature_meter_inner_label_0".equals(tag)) {
            return new FeatureMeterInnerLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feature_meter_inner_label is invalid. Received: ", tag));
        }
        case  LAYOUT_FEATUREMETERINNERLINE: {
          if("layout/feature_meter_inner_line_0".equals(tag)) {
            return new FeatureMeterInnerLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feature_meter_inner_line is invalid. Received: ", tag));
        }
        case  LAYOUT_FEATUREMETEROUTERLABELLEFT: {
          if("layout/feature_meter_outer_label_left_0".equals(tag)) {
            return new FeatureMeterOuterLabelLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feature_meter_outer_label_left is invalid. Received: ", tag));
        }
        case  LAYOUT_FEATUREMETEROUTERLABELRIGHT: {
          if("layout/feature_meter_outer_label_right_0".equals(tag)) {
            return new FeatureMeterOuterLabelRightBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feature_meter_outer_label_right is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLISTDIVIDER: {
          if("layout/item_list_divider_0".equals(tag)) {
            return new ItemListDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_list_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_SURPLUSMETER: {
          if("layout/surplus_meter_0".equals(tag)) {
            return new SurplusMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for surplus_meter is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids outside this module's table, since all seven cases return or throw.
    return null;
  }

  /**
   * A null or empty array returns null. Otherwise only views[0] is checked for a tag, and the
   * result is null for every layout here.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_list_divider_0" gives R.layout.item_list_divider, while an unknown
    // tag gives null, which is turned into 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 3 name "_all", "model", "provider" and "text"; for example, 2 gives "provider", and 4
   * or any other unregistered id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Loaded on the first call to convertBrIdToString; its capacity of 4 matches its four entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "provider");
      sKeys.put(3, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/feature_meter_0", R.layout.feature_meter);
      sKeys.put("layout/feature_meter_inner_label_0", R.layout.feature_meter_inner_label);
      sKeys.put("layout/feature_meter_inner_line_0", R.layout.feature_meter_inner_line);
      sKeys.put("layout/feature_meter_outer_label_left_0", R.layout.feature_meter_outer_label_left);
      sKeys.put("layout/feature_meter_outer_label_right_0", R.layout.feature_meter_outer_label_right);
      sKeys.put("layout/item_list_divider_0", R.layout.item_list_divider);
      sKeys.put("layout/surplus_meter_0", R.layout.surplus_meter);
    }
  }
}
