/*
 * Binds the single billing error layout to LicenseBindingImpl and names the mappers this module
 * depends on. A resource id passes through layoutIds to local id 1, the root view's tag must equal
 * the layout's _0 string, and then the binding is built. getLayoutId maps that tag back to the
 * resource id.
 */
package telmeto.billing.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.LicenseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBILLINGERROR = 1;

  /**
   * Holds one entry. Any other resource id reads as 0 and is left to other mappers.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(art.cryptowalls.playstore.R.layout.fragment_billing_error, LAYOUT_FRAGMENTBILLINGERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three dependencies: the action.shared and telmeto.shared mappers and the androidx base
    // adapters mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With only one case, any tag other than layout/fragment_billing_error_0 throws an
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBILLINGERROR: {
          if("layout/fragment_billing_error_0".equals(tag)) {
            return new LicenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for the billing error layout, the array form returns null once the first view's tag is
    // non-null.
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
    // Example: "layout/fragment_billing_error_0" yields the layout's resource id, and any other
    // string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_billing_error_0", art.cryptowalls.playstore.R.layout.fragment_billing_error);
    }
  }
}
