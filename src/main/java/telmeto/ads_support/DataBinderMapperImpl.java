/*
 * Maps this module's two promo item layouts to their binding classes for the data binding
 * framework, and names the other mappers it depends on. A layout resource id is first turned into
 * a small local id through layoutIds, and the view's tag then picks the binding. getLayoutId goes
 * the other way, from a tag string to a resource id. All tables are filled once in static
 * initializers and only read afterwards.
 */
package telmeto.ads_support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ItemInfoBindingImpl;
import app.ui.binding2.TierItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMPROMOIMAGE = 1;

  private static final int LAYOUT_ITEMPROMOTEXT = 2;

  /**
   * Maps resource ids to local ids. SparseIntArray.get returns 0 for an unknown key, which is why
   * the local ids start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(art.cryptowalls.playstore.R.layout.item_promo_image, LAYOUT_ITEMPROMOIMAGE);
    layoutIds.put(art.cryptowalls.playstore.R.layout.item_promo_text, LAYOUT_ITEMPROMOTEXT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id that is not in the table gives 0, skips the branch and returns null, so
    // another mapper can answer.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matching layout must carry a tag. A tagged view whose tag differs from the expected
      // string throws below instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPROMOIMAGE: {
          if("layout/item_promo_image_0".equals(tag)) {
            return new TierItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTEXT: {
          if("layout/item_promo_text_0".equals(tag)) {
            return new ItemInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // In the array form only the first view's tag is checked, and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Unknown tags and null tags both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name here. SparseArray.get returns null for any other id.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_promo_image_0", art.cryptowalls.playstore.R.layout.item_promo_image);
      sKeys.put("layout/item_promo_text_0", art.cryptowalls.playstore.R.layout.item_promo_text);
    }
  }
}
