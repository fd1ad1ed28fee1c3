/*
 * Connects the app module's three layouts (the NFT wallpaper preview, the overview screen and the
 * preview thumbnail item) to their binding classes, and lists the mappers of the feature modules
 * the app draws on. getDataBinder turns a resource id into a local id via layoutIds, checks the
 * root view's tag against the expected string and builds the matching binding. getLayoutId
 * resolves tag strings back to resource ids. The static tables are built once when the class loads
 * and are never changed.
 */
package telmeto.app.cryptowalls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.NftWallpaperPreviewBindingImpl;
import app.binding.OverviewBindingImpl;
import app.binding.PreviewThumbnailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTNFTWALLPAPERPREVIEW = 1;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 2;

  private static final int LAYOUT_ITEMNFTPREVIEWTHUMBNAIL = 3;

  /**
   * Local ids run from 1 to 3. A missing key makes SparseIntArray.get return 0, so 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(art.cryptowalls.playstore.R.layout.fragment_nft_wallpaper_preview, LAYOUT_FRAGMENTNFTWALLPAPERPREVIEW);
    layoutIds.put(art.cryptowalls.playstore.R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    layoutIds.put(art.cryptowalls.playstore.R.layout.item_nft_preview_thumbnail, LAYOUT_ITEMNFTPREVIEWTHUMBNAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers, one of them the androidx base adapters mapper. The framework can turn to them
    // for layouts this class does not list.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.ads_support.DataBinderMapperImpl());
    result.add(new telmeto.settings.DataBinderMapperImpl());
    result.add(new telmeto.settingsui.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    result.add(new telmeto.shop.DataBinderMapperImpl());
    result.add(new telmeto.teldevex.DataBinderMapperImpl());
    result.add(new telmeto.wallpaperui.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmeto.firestoreui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error, not a fall-through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's _0 tag string. For example, a fragment_overview view
      // with any other tag throws an IllegalArgumentException that names the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNFTWALLPAPERPREVIEW: {
          if("layout/fragment_nft_wallpaper_preview_0".equals(tag)) {
            return new NftWallpaperPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nft_wallpaper_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if("layout/fragment_overview_0".equals(tag)) {
            return new OverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNFTPREVIEWTHUMBNAIL: {
          if("layout/item_nft_preview_thumbnail_0".equals(tag)) {
            return new PreviewThumbnailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_nft_preview_thumbnail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only views[0] is checked, and no binding is built here for any of the three layouts.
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
    // Null tags and unknown tags both map to 0, the same value that means "not handled".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for local id 0 and null for every other id.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_nft_wallpaper_preview_0", art.cryptowalls.playstore.R.layout.fragment_nft_wallpaper_preview);
      sKeys.put("layout/fragment_overview_0", art.cryptowalls.playstore.R.layout.fragment_overview);
      sKeys.put("layout/item_nft_preview_thumbnail_0", art.cryptowalls.playstore.R.layout.item_nft_preview_thumbnail);
    }
  }
}
