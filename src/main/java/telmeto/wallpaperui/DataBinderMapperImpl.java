/*
 * Resolves data binding requests for a set of layouts by turning a layout resource id plus an
 * inflated root view into the matching generated ViewDataBinding subclass. getDataBinder first
 * maps the resource id to a small local index through INTERNAL_LAYOUT_ID_LOOKUP, switches on that
 * index, and then compares the root view's tag string to pick and construct a binding class.
 * getLayoutId works the other way, turning a tag back into a resource id through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. collectDependencies hands
 * the data binding runtime seven further mappers from other packages to use alongside this one.
 * All tables are static and filled in static initializers, so no call order is required before any
 * method is used.
 */
package telmeto.wallpaperui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.ui.binding.ActivateButtonBinding2;
import app.ui.binding.AnimationOverlayBinding;
import app.ui.binding.AuthorCardBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CardPreviewBinding;
import app.ui.binding.CardTitleBinding;
import app.ui.binding.CategoryRefreshBinding;
import binding.FeatureCardBindingImpl;
import app.ui.binding.FeedActionItemBinding;
import app.ui.binding.FeedFragmentBinding;
import app.ui.binding.FeedItemBindingImpl;
import app.ui.binding.FeedItemCardBinding;
import app.ui.binding.FeedShuffleItemBinding;
import app.ui.binding.FeedTiltItemBinding;
import app.ui.binding.FeedVideoItemBinding;
import binding.PhoneFrameTextBindingImpl;
import binding.PhoneFrameLabelBindingImpl;
import app.ui.binding.HtmlTextBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageCardBinding2;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LottieSplashBinding;
import app.ui.binding.MyWallpapersBinding;
import app.ui.binding.PhonePreviewBinding;
import app.ui.binding.PreviewBinding;
import app.ui.binding.PreviewCardBinding;
import app.ui.binding.RootFeedBinding2;
import app.ui.binding.RootFeedBinding3;
import app.ui.binding.RootFeedBindingImpl;
import app.ui.binding.RootFeedFragmentBinding;
import binding.SectionHeaderBindingImpl;
import app.ui.binding.SettingsItemDimensionsBinding;
import app.ui.binding.SingleViewBinding2;
import app.ui.binding.SingleViewBindingImpl;
import app.ui.binding.SocialLinksBindingImpl;
import app.ui.binding.ThumbnailItemBinding;
import app.ui.binding.TiltingWallpaperItemBinding;
import app.ui.binding.TitleCardBinding;
import app.ui.binding.ToolbarSpacerBinding;
import app.ui.binding.TutorialActionBindingImpl;
import binding.TutorialBindingImpl;
import app.ui.binding.TutorialItemBinding;
import app.ui.binding.TutorialPanelBindingImpl;
import app.ui.binding.WallpaperCategoryBinding;
import app.ui.binding.WallpaperFeedItemBinding;
import app.ui.binding.WallpaperItemBinding;
import app.ui.binding.WallpaperItemBinding2;
import app.ui.binding.WallpaperItemBinding3;
import app.ui.binding.WallpaperPreviewBinding2;
import app.ui.binding.WallpaperPreviewItemBinding;

import app.theme.StringConcat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, so any number of instances behave
 * identically. Adding a bindable layout means keeping four places in step: a new LAYOUT_ constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and one
 * InnerLayoutIdLookup entry per tag the layout can carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 47 without gaps or repeats, and none may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_FEEDITEMBLANKSPACE = 1;

  private static final int LAYOUT_FEEDITEMPARALLAXPREVIEWBORDERED = 2;

  private static final int LAYOUT_FEEDITEMPREVIEWBORDERED = 3;

  private static final int LAYOUT_FEEDITEMSEPARATOR = 4;

  private static final int LAYOUT_FEEDITEMSOCIALLINKS = 5;

  private static final int LAYOUT_FRAGMENTMYWALLPAPERITEMS = 6;

  /**
   * One index serves fragment_root_feed even though that layout has five tag variants; the variant
   * is told apart later by the tag, not by a separate index.
   */
  private static final int LAYOUT_FRAGMENTROOTFEED = 7;

  private static final int LAYOUT_FRAGMENTSETLIVEWALLPAPER = 8;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 9;

  private static final int LAYOUT_FRAGMENTWALLPAPERCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTWALLPAPERCATEGORYITEMS = 11;

  private static final int LAYOUT_FRAGMENTWALLPAPERPREVIEW = 12;

  private static final int LAYOUT_ITEMCURRENTWALLPAPERFEED = 13;

  private static final int LAYOUT_ITEMCURRENTWALLPAPERFEEDIMAGE = 14;

  private static final int LAYOUT_ITEMINLINEAD = 15;

  private static final int LAYOUT_ITEMINVISIBLEBOTTOMPLACEHOLDER = 16;

  private static final int LAYOUT_ITEMINVISIBLETOOLBARPLACEHOLDER = 17;

  private static final int LAYOUT_ITEMINVISIBLETOPPLACEHOLDER = 18;

  private static final int LAYOUT_ITEMPREVIEWTHUMBNAIL = 19;

  private static final int LAYOUT_ITEMSETWALLPAPERAPP = 20;

  private static final int LAYOUT_ITEMSIGNIN = 21;

  private static final int LAYOUT_ITEMTUTORIALCYCLEDESIGN = 22;

  private static final int LAYOUT_ITEMTUTORIALCYCLEREMIX = 23;

  private static final int LAYOUT_ITEMTUTORIALDARKMODE = 24;

  private static final int LAYOUT_ITEMTUTORIALFLICKSPIN = 25;

  private static final int LAYOUT_ITEMTUTORIALHOMESPIN = 26;

  private static final int LAYOUT_ITEMTUTORIALINTRO = 27;

  private static final int LAYOUT_ITEMTUTORIALINTROANIMATEDLOGO = 28;

  private static final int LAYOUT_ITEMTUTORIALSETWALLPAPER = 29;

  private static final int LAYOUT_ITEMTUTORIALTHANKS = 30;

  private static final int LAYOUT_ITEMWALLPAPERFEEDAUDIO = 31;

  private static final int LAYOUT_ITEMWALLPAPERFEEDCOLORPREVIEW = 32;

  private static final int LAYOUT_ITEMWALLPAPERFEEDCURRENTWALLPAPERHOMELOCKSCREEN = 33;

  private static final int LAYOUT_ITEMWALLPAPERFEEDCURRENTWALLPAPERHOMELOCKSCREENIMAGE = 34;

  private static final int LAYOUT_ITEMWALLPAPERFEEDFEATUREMETERSTATUS = 35;

  private static final int LAYOUT_ITEMWALLPAPERFEEDGROUPEDHEADING = 36;

  private static final int LAYOUT_ITEMWALLPAPERFEEDGROUPEDPREVIEW = 37;

  private static final int LAYOUT_ITEMWALLPAPERFEEDHEADING = 38;

  private static final int LAYOUT_ITEMWALLPAPERFEEDHTMLHEADING = 39;

  private static final int LAYOUT_ITEMWALLPAPERFEEDINFOITEM = 40;

  private static final int LAYOUT_ITEMWALLPAPERFEEDMYPHOTOS = 41;

  private static final int LAYOUT_ITEMWALLPAPERFEEDPARALLAXPREVIEW = 42;

  private static final int LAYOUT_ITEMWALLPAPERFEEDPREVIEW = 43;

  private static final int LAYOUT_ITEMWALLPAPERFEEDSHUFFLE = 44;

  private static final int LAYOUT_ITEMWALLPAPERFEEDSHUFFLEIMAGE = 45;

  private static final int LAYOUT_ITEMWALLPAPERFEEDUNLOCKTIER = 46;

  /**
   * The highest index, 47, equals the entry count and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP, so a new layout should take 48 and raise that capacity.
   */
  private static final int LAYOUT_ITEMWALLPAPERFEEDUNLOCKTIERIMAGE = 47;

  // Maps layout resource ids to the local layout indexes above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Keys are generated resource ids from the app's R class, values are the local indexes; each
    // layout appears once here, so a resource id never maps to two indexes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_blank_space, LAYOUT_FEEDITEMBLANKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_parallax_preview_bordered, LAYOUT_FEEDITEMPARALLAXPREVIEWBORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_preview_bordered, LAYOUT_FEEDITEMPREVIEWBORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_separator, LAYOUT_FEEDITEMSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_social_links, LAYOUT_FEEDITEMSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallpaper_items, LAYOUT_FRAGMENTMYWALLPAPERITEMS);
    // fragment_root_feed has a single entry here although InnerLayoutIdLookup lists it under five
    // tags, because every resource-folder variant shares the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root_feed, LAYOUT_FRAGMENTROOTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_live_wallpaper, LAYOUT_FRAGMENTSETLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_category, LAYOUT_FRAGMENTWALLPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_category_items, LAYOUT_FRAGMENTWALLPAPERCATEGORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_preview, LAYOUT_FRAGMENTWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_wallpaper_feed, LAYOUT_ITEMCURRENTWALLPAPERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_wallpaper_feed_image, LAYOUT_ITEMCURRENTWALLPAPERFEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inline_ad, LAYOUT_ITEMINLINEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invisible_bottom_placeholder, LAYOUT_ITEMINVISIBLEBOTTOMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invisible_toolbar_placeholder, LAYOUT_ITEMINVISIBLETOOLBARPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invisible_top_placeholder, LAYOUT_ITEMINVISIBLETOPPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_thumbnail, LAYOUT_ITEMPREVIEWTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_wallpaper_app, LAYOUT_ITEMSETWALLPAPERAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_cycle_design, LAYOUT_ITEMTUTORIALCYCLEDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_cycle_remix, LAYOUT_ITEMTUTORIALCYCLEREMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_dark_mode, LAYOUT_ITEMTUTORIALDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_flick_spin, LAYOUT_ITEMTUTORIALFLICKSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_home_spin, LAYOUT_ITEMTUTORIALHOMESPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_intro, LAYOUT_ITEMTUTORIALINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_intro_animated_logo, LAYOUT_ITEMTUTORIALINTROANIMATEDLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_set_wallpaper, LAYOUT_ITEMTUTORIALSETWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_thanks, LAYOUT_ITEMTUTORIALTHANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_audio, LAYOUT_ITEMWALLPAPERFEEDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_color_preview, LAYOUT_ITEMWALLPAPERFEEDCOLORPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen, LAYOUT_ITEMWALLPAPERFEEDCURRENTWALLPAPERHOMELOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen_image, LAYOUT_ITEMWALLPAPERFEEDCURRENTWALLPAPERHOMELOCKSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_feature_meter_status, LAYOUT_ITEMWALLPAPERFEEDFEATUREMETERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_grouped_heading, LAYOUT_ITEMWALLPAPERFEEDGROUPEDHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_grouped_preview, LAYOUT_ITEMWALLPAPERFEEDGROUPEDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_heading, LAYOUT_ITEMWALLPAPERFEEDHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_html_heading, LAYOUT_ITEMWALLPAPERFEEDHTMLHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_info_item, LAYOUT_ITEMWALLPAPERFEEDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_my_photos, LAYOUT_ITEMWALLPAPERFEEDMYPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_parallax_preview, LAYOUT_ITEMWALLPAPERFEEDPARALLAXPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_preview, LAYOUT_ITEMWALLPAPERFEEDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_shuffle, LAYOUT_ITEMWALLPAPERFEEDSHUFFLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_shuffle_image, LAYOUT_ITEMWALLPAPERFEEDSHUFFLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_unlock_tier, LAYOUT_ITEMWALLPAPERFEEDUNLOCKTIER);
    // Forty-seven puts fill the array to exactly the capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_feed_unlock_tier_image, LAYOUT_ITEMWALLPAPERFEEDUNLOCKTIERIMAGE);
  }

  /**
   * Returns a fresh list of new mapper instances on every call; nothing is cached, so each call
   * allocates seven objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Mappers are listed one per package whose layouts this one does not handle; their relative
    // order here is the order in which they appear in the returned list.
    result.add(new action.shared.DataBinderMapperImpl());
    result.add(new telmeto.ads_support.DataBinderMapperImpl());
    result.add(new telmeto.settings.DataBinderMapperImpl());
    result.add(new telmeto.settingsui.DataBinderMapperImpl());
    result.add(new telmeto.shared.DataBinderMapperImpl());
    // This entry comes from the androidx data binding library itself rather than from an app
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmeto.firestoreui.DataBinderMapperImpl());
    // The caller owns the returned list; it is a plain ArrayList and may be modified without
    // affecting later calls.
    return result;
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Returns null only when the
   * layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; for a known id it either returns a new binding
   * or throws. Example: layoutId R.layout.item_inline_ad gives index 15, and a root tag of
   * "layout/item_inline_ad_0" yields a new CardBinding(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another package, or any unknown int, comes back as 0 from SparseIntArray.get,
    // which the next check treats as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 47 can come back for known ids, so the positive check alone separates
    // known from unknown layouts.
    if(localizedLayoutId > 0) {
      // The generated tag on the root view records which resource folder and layout the view was
      // inflated from, which is what lets one layout id map to several binding classes.
      final Object tag = view.getTag();
      // A null tag means the view was not produced from a data binding layout, so there is no way
      // to pick a class; this throws a RuntimeException rather than returning null, unlike the
      // unknown-id path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is written, yet every index the lookup can return has a case, so for
      // known ids control always leaves through a return or a throw inside the switch.
      switch(localizedLayoutId) {
        // Single-variant layouts share this shape: exactly one tag is accepted, formed from the
        // folder "layout/", the layout name and the suffix "_0". Any other non-null tag means the
        // view does not belong to the requested layout, and the case throws instead of returning
        // null.
        case  LAYOUT_FEEDITEMBLANKSPACE: {
          // The literal is the receiver of equals, so a tag of any type can be compared without a
          // cast; a non-String tag simply fails the match and falls through to the throw.
          if ("layout/feed_item_blank_space_0".equals(tag)) {
            return new SettingsItemDimensionsBinding(component, view);
          }
          // The exception message is built by passing fixed text naming the expected layout, plus
          // the received tag object, to StringConcat.concat.
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_item_blank_space is invalid. Received: ", tag));
        }
        case  LAYOUT_FEEDITEMPARALLAXPREVIEWBORDERED: {
          if ("layout/feed_item_parallax_preview_bordered_0".equals(tag)) {
            return new AuthorCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_item_parallax_preview_bordered is invalid. Received: ", tag));
        }
        case  LAYOUT_FEEDITEMPREVIEWBORDERED: {
          if ("layout/feed_item_preview_bordered_0".equals(tag)) {
            return new WallpaperFeedItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_item_preview_bordered is invalid. Received: ", tag));
        }
        case  LAYOUT_FEEDITEMSEPARATOR: {
          if ("layout/feed_item_separator_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_item_separator is invalid. Received: ", tag));
        }
        case  LAYOUT_FEEDITEMSOCIALLINKS: {
          if ("layout/feed_item_social_links_0".equals(tag)) {
            return new SocialLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for feed_item_social_links is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYWALLPAPERITEMS: {
          if ("layout/fragment_my_wallpaper_items_0".equals(tag)) {
            return new MyWallpapersBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_wallpaper_items is invalid. Received: ", tag));
        }
        // The only layout here with several accepted tags: the same resource id can be inflated
        // from five folders (default, sw600dp, sw600dp-land, sw720dp, sw720dp-land), and each
        // folder's version is bound by a different class. Android chooses the folder from the
        // device's smallest width and orientation, and the tag reports which one it chose.
        case  LAYOUT_FRAGMENTROOTFEED: {
          // The five tags are distinct exact strings, so the order of these checks never changes
          // which class is chosen. Example: on a device served from the sw720dp-land folder, the
          // tag "layout-sw720dp-land/fragment_root_feed_0" fails the first three comparisons and
          // yields RootFeedBinding3.
          if ("layout-sw600dp-land/fragment_root_feed_0".equals(tag)) {
            return new FeedFragmentBinding(component, view);
          }
          // The default-folder variant, used when no smallest-width folder applies.
          if ("layout/fragment_root_feed_0".equals(tag)) {
            return new RootFeedBindingImpl(component, view);
          }
          // Plain sw600dp without the land qualifier is checked as its own tag; an sw600dp device
          // in landscape carries the sw600dp-land tag instead and never reaches this branch.
          if ("layout-sw600dp/fragment_root_feed_0".equals(tag)) {
            return new RootFeedBinding2(component, view);
          }
          if ("layout-sw720dp-land/fragment_root_feed_0".equals(tag)) {
            return new RootFeedBinding3(component, view);
          }
          // The sw720dp tag and the sw720dp-land tag differ only by the suffix, yet equals
          // compares whole strings, so neither can match the other.
          if ("layout-sw720dp/fragment_root_feed_0".equals(tag)) {
            return new RootFeedFragmentBinding(component, view);
          }
          // Reached when a tag names none of the five folders, for example a new qualifier folder
          // whose tag has not been added above and to InnerLayoutIdLookup.
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_root_feed is invalid. Received: ", tag));
        }
        // Binding classes are matched to layouts one to one by these cases alone; nothing in the
        // class name is checked, so the pairing here is the only record of which class binds which
        // layout.
        case  LAYOUT_FRAGMENTSETLIVEWALLPAPER: {
          if ("layout/fragment_set_live_wallpaper_0".equals(tag)) {
            return new ActivateButtonBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_set_live_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new TutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLPAPERCATEGORY: {
          if ("layout/fragment_wallpaper_category_0".equals(tag)) {
            return new WallpaperCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_wallpaper_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLPAPERCATEGORYITEMS: {
          if ("layout/fragment_wallpaper_category_items_0".equals(tag)) {
            return new CategoryRefreshBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_wallpaper_category_items is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLPAPERPREVIEW: {
          if ("layout/fragment_wallpaper_preview_0".equals(tag)) {
            return new WallpaperPreviewBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_wallpaper_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCURRENTWALLPAPERFEED: {
          if ("layout/item_current_wallpaper_feed_0".equals(tag)) {
            return new WallpaperItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_current_wallpaper_feed is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCURRENTWALLPAPERFEEDIMAGE: {
          if ("layout/item_current_wallpaper_feed_image_0".equals(tag)) {
            return new TiltingWallpaperItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_current_wallpaper_feed_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINLINEAD: {
          if ("layout/item_inline_ad_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_inline_ad is invalid. Received: ", tag));
        }
        // Each case keeps its expected tag and the layout name in its exception text in step;
        // renaming a layout file means updating both strings and the matching InnerLayoutIdLookup
        // key.
        case  LAYOUT_ITEMINVISIBLEBOTTOMPLACEHOLDER: {
          if ("layout/item_invisible_bottom_placeholder_0".equals(tag)) {
            return new SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_invisible_bottom_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINVISIBLETOOLBARPLACEHOLDER: {
          if ("layout/item_invisible_toolbar_placeholder_0".equals(tag)) {
            return new ToolbarSpacerBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_invisible_toolbar_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINVISIBLETOPPLACEHOLDER: {
          if ("layout/item_invisible_top_placeholder_0".equals(tag)) {
            return new SingleViewBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_invisible_top_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPREVIEWTHUMBNAIL: {
          if ("layout/item_preview_thumbnail_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_preview_thumbnail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETWALLPAPERAPP: {
          if ("layout/item_set_wallpaper_app_0".equals(tag)) {
            return new ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_set_wallpaper_app is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSIGNIN: {
          if ("layout/item_sign_in_0".equals(tag)) {
            return new ImageCardBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_sign_in is invalid. Received: ", tag));
        }
        // Some returned classes come from the binding package and others from app.ui.binding; the
        // import is the only thing that changes, and dispatch works the same for both.
        case  LAYOUT_ITEMTUTORIALCYCLEDESIGN: {
          if ("layout/item_tutorial_cycle_design_0".equals(tag)) {
            return new PhoneFrameLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_cycle_design is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALCYCLEREMIX: {
          if ("layout/item_tutorial_cycle_remix_0".equals(tag)) {
            return new PhoneFrameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_cycle_remix is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALDARKMODE: {
          if ("layout/item_tutorial_dark_mode_0".equals(tag)) {
            return new TutorialItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_dark_mode is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALFLICKSPIN: {
          if ("layout/item_tutorial_flick_spin_0".equals(tag)) {
            return new AnimationOverlayBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_flick_spin is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALHOMESPIN: {
          if ("layout/item_tutorial_home_spin_0".equals(tag)) {
            return new PhonePreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_home_spin is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALINTRO: {
          if ("layout/item_tutorial_intro_0".equals(tag)) {
            return new ThumbnailItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_intro is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALINTROANIMATEDLOGO: {
          if ("layout/item_tutorial_intro_animated_logo_0".equals(tag)) {
            return new LottieSplashBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_intro_animated_logo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALSETWALLPAPER: {
          if ("layout/item_tutorial_set_wallpaper_0".equals(tag)) {
            return new TutorialPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_set_wallpaper is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTUTORIALTHANKS: {
          if ("layout/item_tutorial_thanks_0".equals(tag)) {
            return new TutorialActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_thanks is invalid. Received: ", tag));
        }
        // Each case constructs a new binding object per call; nothing is reused between calls for
        // the same view.
        case  LAYOUT_ITEMWALLPAPERFEEDAUDIO: {
          if ("layout/item_wallpaper_feed_audio_0".equals(tag)) {
            return new FeedVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_audio is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDCOLORPREVIEW: {
          if ("layout/item_wallpaper_feed_color_preview_0".equals(tag)) {
            return new TitleCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_color_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDCURRENTWALLPAPERHOMELOCKSCREEN: {
          if ("layout/item_wallpaper_feed_current_wallpaper_home_lock_screen_0".equals(tag)) {
            return new FeedItemCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_current_wallpaper_home_lock_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDCURRENTWALLPAPERHOMELOCKSCREENIMAGE: {
          if ("layout/item_wallpaper_feed_current_wallpaper_home_lock_screen_image_0".equals(tag)) {
            return new FeedTiltItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_current_wallpaper_home_lock_screen_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDFEATUREMETERSTATUS: {
          if ("layout/item_wallpaper_feed_feature_meter_status_0".equals(tag)) {
            return new FeatureCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_feature_meter_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDGROUPEDHEADING: {
          if ("layout/item_wallpaper_feed_grouped_heading_0".equals(tag)) {
            return new SectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_grouped_heading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDGROUPEDPREVIEW: {
          if ("layout/item_wallpaper_feed_grouped_preview_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_grouped_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDHEADING: {
          if ("layout/item_wallpaper_feed_heading_0".equals(tag)) {
            return new CardTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_heading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDHTMLHEADING: {
          if ("layout/item_wallpaper_feed_html_heading_0".equals(tag)) {
            return new HtmlTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_html_heading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDINFOITEM: {
          if ("layout/item_wallpaper_feed_info_item_0".equals(tag)) {
            return new CardPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_info_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDMYPHOTOS: {
          if ("layout/item_wallpaper_feed_my_photos_0".equals(tag)) {
            return new PreviewCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_my_photos is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDPARALLAXPREVIEW: {
          if ("layout/item_wallpaper_feed_parallax_preview_0".equals(tag)) {
            return new FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_parallax_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDPREVIEW: {
          if ("layout/item_wallpaper_feed_preview_0".equals(tag)) {
            return new WallpaperPreviewItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDSHUFFLE: {
          if ("layout/item_wallpaper_feed_shuffle_0".equals(tag)) {
            return new FeedShuffleItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_shuffle is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDSHUFFLEIMAGE: {
          if ("layout/item_wallpaper_feed_shuffle_image_0".equals(tag)) {
            return new WallpaperItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_shuffle_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWALLPAPERFEEDUNLOCKTIER: {
          if ("layout/item_wallpaper_feed_unlock_tier_0".equals(tag)) {
            return new WallpaperItemBinding3(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_unlock_tier is invalid. Received: ", tag));
        }
        // The last case; an index added above 47 needs its own case here, since without one the
        // switch would fall out and the method would return null for a known layout.
        case  LAYOUT_ITEMWALLPAPERFEEDUNLOCKTIERIMAGE: {
          if ("layout/item_wallpaper_feed_unlock_tier_image_0".equals(tag)) {
            return new FeedActionItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for item_wallpaper_feed_unlock_tier_image is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id has
    // already returned or thrown inside the switch.
    return null;
  }

  /**
   * Handles layouts whose root is several views. For every input that does not throw it returns
   * null, because none of the layouts here is bound through this path; it only checks the tag of
   * the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of range.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view method, with 0 again meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, matching the single-view method's
      // behaviour for a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tag, and unknown layouts, both end here with null.
    return null;
  }

  /**
   * Converts a root view tag into its layout resource id, the reverse of the tag matching in
   * getDataBinder. Example: "layout-sw600dp/fragment_root_feed_0" and
   * "layout/fragment_root_feed_0" both return R.layout.fragment_root_feed.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so 0 serves as the "no layout" result for
    // both null and unknown tags.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string; a tag missing the "_0" suffix or the folder prefix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding id, or null for any id without an entry, since
   * SparseArray.get gives null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present in InnerBrLookup, so every other localId produces null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so its table is built the first time convertBrIdToString touches it,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested for the same lazy-loading reason as InnerBrLookup: the tag table is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 51 entries, four more than the 47 layouts, because fragment_root_feed appears under
     * five tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, and values are
      // R.layout ids; every tag accepted by a getDataBinder case must also appear here for the two
      // directions to agree.
      sKeys.put("layout/feed_item_blank_space_0", R.layout.feed_item_blank_space);
      sKeys.put("layout/feed_item_parallax_preview_bordered_0", R.layout.feed_item_parallax_preview_bordered);
      sKeys.put("layout/feed_item_preview_bordered_0", R.layout.feed_item_preview_bordered);
      sKeys.put("layout/feed_item_separator_0", R.layout.feed_item_separator);
      sKeys.put("layout/feed_item_social_links_0", R.layout.feed_item_social_links);
      sKeys.put("layout/fragment_my_wallpaper_items_0", R.layout.fragment_my_wallpaper_items);
      // These five keys share one value, so several tags can map to one layout id, while
      // getDataBinder still tells them apart to choose a class.
      sKeys.put("layout-sw600dp-land/fragment_root_feed_0", R.layout.fragment_root_feed);
      sKeys.put("layout/fragment_root_feed_0", R.layout.fragment_root_feed);
      sKeys.put("layout-sw600dp/fragment_root_feed_0", R.layout.fragment_root_feed);
      sKeys.put("layout-sw720dp-land/fragment_root_feed_0", R.layout.fragment_root_feed);
      sKeys.put("layout-sw720dp/fragment_root_feed_0", R.layout.fragment_root_feed);
      sKeys.put("layout/fragment_set_live_wallpaper_0", R.layout.fragment_set_live_wallpaper);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_wallpaper_category_0", R.layout.fragment_wallpaper_category);
      sKeys.put("layout/fragment_wallpaper_category_items_0", R.layout.fragment_wallpaper_category_items);
      sKeys.put("layout/fragment_wallpaper_preview_0", R.layout.fragment_wallpaper_preview);
      sKeys.put("layout/item_current_wallpaper_feed_0", R.layout.item_current_wallpaper_feed);
      sKeys.put("layout/item_current_wallpaper_feed_image_0", R.layout.item_current_wallpaper_feed_image);
      sKeys.put("layout/item_inline_ad_0", R.layout.item_inline_ad);
      sKeys.put("layout/item_invisible_bottom_placeholder_0", R.layout.item_invisible_bottom_placeholder);
      sKeys.put("layout/item_invisible_toolbar_placeholder_0", R.layout.item_invisible_toolbar_placeholder);
      sKeys.put("layout/item_invisible_top_placeholder_0", R.layout.item_invisible_top_placeholder);
      sKeys.put("layout/item_preview_thumbnail_0", R.layout.item_preview_thumbnail);
      sKeys.put("layout/item_set_wallpaper_app_0", R.layout.item_set_wallpaper_app);
      sKeys.put("layout/item_sign_in_0", R.layout.item_sign_in);
      sKeys.put("layout/item_tutorial_cycle_design_0", R.layout.item_tutorial_cycle_design);
      sKeys.put("layout/item_tutorial_cycle_remix_0", R.layout.item_tutorial_cycle_remix);
      sKeys.put("layout/item_tutorial_dark_mode_0", R.layout.item_tutorial_dark_mode);
      sKeys.put("layout/item_tutorial_flick_spin_0", R.layout.item_tutorial_flick_spin);
      sKeys.put("layout/item_tutorial_home_spin_0", R.layout.item_tutorial_home_spin);
      sKeys.put("layout/item_tutorial_intro_0", R.layout.item_tutorial_intro);
      sKeys.put("layout/item_tutorial_intro_animated_logo_0", R.layout.item_tutorial_intro_animated_logo);
      sKeys.put("layout/item_tutorial_set_wallpaper_0", R.layout.item_tutorial_set_wallpaper);
      sKeys.put("layout/item_tutorial_thanks_0", R.layout.item_tutorial_thanks);
      sKeys.put("layout/item_wallpaper_feed_audio_0", R.layout.item_wallpaper_feed_audio);
      sKeys.put("layout/item_wallpaper_feed_color_preview_0", R.layout.item_wallpaper_feed_color_preview);
      sKeys.put("layout/item_wallpaper_feed_current_wallpaper_home_lock_screen_0", R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen);
      sKeys.put("layout/item_wallpaper_feed_current_wallpaper_home_lock_screen_image_0", R.layout.item_wallpaper_feed_current_wallpaper_home_lock_screen_image);
      sKeys.put("layout/item_wallpaper_feed_feature_meter_status_0", R.layout.item_wallpaper_feed_feature_meter_status);
      sKeys.put("layout/item_wallpaper_feed_grouped_heading_0", R.layout.item_wallpaper_feed_grouped_heading);
      sKeys.put("layout/item_wallpaper_feed_grouped_preview_0", R.layout.item_wallpaper_feed_grouped_preview);
      sKeys.put("layout/item_wallpaper_feed_heading_0", R.layout.item_wallpaper_feed_heading);
      sKeys.put("layout/item_wallpaper_feed_html_heading_0", R.layout.item_wallpaper_feed_html_heading);
      sKeys.put("layout/item_wallpaper_feed_info_item_0", R.layout.item_wallpaper_feed_info_item);
      sKeys.put("layout/item_wallpaper_feed_my_photos_0", R.layout.item_wallpaper_feed_my_photos);
      sKeys.put("layout/item_wallpaper_feed_parallax_preview_0", R.layout.item_wallpaper_feed_parallax_preview);
      sKeys.put("layout/item_wallpaper_feed_preview_0", R.layout.item_wallpaper_feed_preview);
      sKeys.put("layout/item_wallpaper_feed_shuffle_0", R.layout.item_wallpaper_feed_shuffle);
      sKeys.put("layout/item_wallpaper_feed_shuffle_image_0", R.layout.item_wallpaper_feed_shuffle_image);
      sKeys.put("layout/item_wallpaper_feed_unlock_tier_0", R.layout.item_wallpaper_feed_unlock_tier);
      // The last of the 51 puts; a new tag added to getDataBinder needs a matching put here, or
      // getLayoutId will return 0 for it.
      sKeys.put("layout/item_wallpaper_feed_unlock_tier_image_0", R.layout.item_wallpaper_feed_unlock_tier_image);
    }
  }
}
