package telmeto.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import apiclient.RetrofitFactory;
import app.di.AppComponent2;
import app.feed.FeedItem;
import app.feed.items.CurrentLockAndHomeScreenFeedItem;
import app.feed.items.CurrentLockAndHomeScreenImageFeedItem;
import app.feed.items.GroupedFeedItem;
import app.feed.items.InfoFeedItem;
import app.feed.items.WallpaperImagePreviewFeedItem;
import app.nav.NavigationKt;
import app.wallpaper.design.WallpaperId;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.permission.GesturePicker;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.feed.items.FeedItemType;
import telmeto.feed.root.RootFeedFragment;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.network.stub.CatalogueServer;

/**
 * The home and feed jobs run from the app's start: a later run (the overview was dismissed on the
 * first) opens on home, and each screen is reached from there as the app reaches it. The catalogue
 * comes from the local stand-in of the catalogue server, which holds this flavour's collection.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class FeedJobsTest {

    private CatalogueServer catalogue;

    @Before
    public void serveCatalogue() throws Exception {
        catalogue = new CatalogueServer().start();
        System.setProperty(RetrofitFactory.SERVER_PROPERTY, catalogue.url());
    }

    @After
    public void forgetApp() throws Exception {
        System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        catalogue.close();
        AppLauncher.forgetProcessSingletons();
    }

    /** A later run: the first one dismissed the overview. */
    private static MainActivity laterRun() throws Exception {
        MainActivity first = (MainActivity) AppLauncher.startApp();
        first.appState.observeFlagB().setValue(true);
        first.finish();
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        settle();
        return activity;
    }

    /** Runs the main looper while the background loads post their results. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static AppComponent2 graph(Activity activity) {
        return (AppComponent2) ((MainApplication) activity.getApplication()).appComponent;
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home's feed host (openHomeFeed's destination) with its root feed. */
    private static RecyclerView homeFeed(MainActivity activity) throws InterruptedException {
        NavigationKt.navigate(graph(activity).navigationActionsProvider.get().openHomeFeed(), activity.getNavController());
        settle();
        return activity.findViewById(R.id.wallpapersFeedList);
    }

    private static List<FeedItem> items(RecyclerView list) {
        return ((FeedAdapter) list.getAdapter()).getDiffer().getCurrentList();
    }

    /** Brings the first item of that type into view and taps its first view that takes taps. */
    private static void tap(RecyclerView list, Class<?> itemType) {
        int position = 0;
        while (!itemType.isInstance(items(list).get(position))) {
            position++;
        }
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View clickable = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        assertNotNull("nothing to tap on " + itemType.getSimpleName(), clickable);
        clickable.performClick();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The wallpaper picked on the first run is the config of the collection preview that home
     * hosts on the next.
     */
    @Test
    public void homeHostsThePreviewOfTheCurrentWallpaper() throws Exception {
        MainActivity first = (MainActivity) AppLauncher.startApp();
        graph(first).currentWallpaperManagerProvider.get().loadWallpaper(
                new WallpaperId.WallpaperRemixId("aurora_night"), null, "picked", false, false);
        first.appState.observeFlagB().setValue(true);
        first.finish();
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        settle();

        Fragment preview = shown(activity).getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(preview instanceof telmeto.preview.NftWallpaperPreviewFragment);
        assertEquals("{\"d\":\"aurora\",\"r\":\"aurora_night\"}", preview.requireArguments().getString("config"));
    }

    /** Home's feed host shows the root feed, listing the collection's designs. */
    @Test
    public void homeFeedListsTheCollectionsDesigns() throws Exception {
        MainActivity activity = laterRun();
        RecyclerView list = homeFeed(activity);

        Fragment host = shown(activity);
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.container) instanceof RootFeedFragment);
        assertEquals(activity.getString(R.string.app_name), ((RootFeedFragment) host.getChildFragmentManager()
                .findFragmentById(R.id.container)).binding.headerTitle.getText().toString());
        List<String> designs = new ArrayList<>();
        for (FeedItem item : items(list)) {
            if (item instanceof WallpaperImagePreviewFeedItem) {
                designs.add(((WallpaperImagePreviewFeedItem) item).label.toString());
            }
        }
        assertEquals(List.of("Aurora", "Lumen", "Prism"), designs);
    }

    /** With tilt on, a feed preview whose picture changes draws the new one at its own shape. */
    @Test
    public void tiltedPreviewDrawsANewPictureAtItsOwnShape() throws Exception {
        MainActivity activity = laterRun();
        telmeto.image.TiltingImageView preview = GesturePicker.find(homeFeed(activity), telmeto.image.TiltingImageView.class);
        assertNotNull("no tilting preview in the feed", preview);
        preview.setTiltEnabled(true);
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(400, 400, android.graphics.Bitmap.Config.ARGB_8888));
        preview.setImageBitmap(android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888));
        preview.draw(canvas);
        preview.setImageBitmap(android.graphics.Bitmap.createBitmap(100, 200, android.graphics.Bitmap.Config.ARGB_8888));
        preview.draw(canvas);

        android.graphics.Rect drawn = preview.getDrawable().getBounds();
        assertTrue(drawn.toString(), drawn.height() > drawn.width());
    }

    /** Tapping a design of the feed opens the preview of that design. */
    @Test
    public void tappingADesignOpensItsPreview() throws Exception {
        MainActivity activity = laterRun();
        RecyclerView list = homeFeed(activity);

        tap(list, WallpaperImagePreviewFeedItem.class);

        assertEquals(R.id.wallpaperPreview, activity.getNavController().getCurrentDestination().getId());
        Bundle args = activity.getNavController().getCurrentBackStackEntry().getArguments();
        assertTrue(args.getString("config"), args.getString("config").contains("\"aurora\""));
    }

    /** The storage card asks for the storage permission. */
    @Test
    public void storageCardAsksForThePermission() throws Exception {
        MainActivity activity = laterRun();
        RecyclerView list = homeFeed(activity);

        tap(list, InfoFeedItem.class);

        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Once storage may be read, the wallpaper in use shows as the home/lock card of the
     * header; after one choice after another the header holds that one card alone.
     */
    @Test
    public void currentWallpaperShowsAsTheHeadersCard() throws Exception {
        MainActivity activity = laterRun();
        RecyclerView list = homeFeed(activity);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        for (String remix : List.of("lumen_dusk", "prism_glass", "aurora_night")) {
            graph(activity).currentWallpaperManagerProvider.get().loadWallpaper(
                    new WallpaperId.WallpaperRemixId(remix), null, "picked", false, false);
            settle();
        }

        List<FeedItem> cards = new ArrayList<>();
        for (FeedItem item : items(list)) {
            if (item instanceof GroupedFeedItem) {
                for (FeedItem child : ((GroupedFeedItem) item).feedAdapterItems) {
                    if (child instanceof CurrentLockAndHomeScreenImageFeedItem || child instanceof CurrentLockAndHomeScreenFeedItem) {
                        cards.add(child);
                    }
                }
            }
        }
        assertEquals(1, cards.size());
        assertEquals("Aurora - Night", ((CurrentLockAndHomeScreenImageFeedItem) cards.get(0)).label.toString());
    }

    /**
     * The storage card's request answered with a grant makes the root feed check again: the
     * card gives way.
     */
    @Test
    public void grantedStoragePermissionRemovesTheCard() throws Exception {
        MainActivity activity = laterRun();
        RecyclerView list = homeFeed(activity);
        tap(list, InfoFeedItem.class);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();

        for (FeedItem item : items(list)) {
            assertTrue(!(item instanceof InfoFeedItem)
                    || ((InfoFeedItem) item).infoType != FeedItemType.READ_EXTERNAL_STORAGE_PERMISSION);
        }
    }

    /** A photo picked in the chooser (request 3) is kept readable and opens as a remix. */
    @Test
    public void pickedPhotoIsKeptReadableAndOpensAsARemix() throws Exception {
        MainActivity activity = laterRun();
        homeFeed(activity);
        Fragment feed = shown(activity).getChildFragmentManager().findFragmentById(R.id.container);
        Uri photo = Uri.parse("content://media/external/images/media/7");

        feed.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(photo));

        assertEquals(photo, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(R.id.wallpaperPreview, activity.getNavController().getCurrentDestination().getId());
        assertTrue(activity.getNavController().getCurrentBackStackEntry().getArguments().getString("config")
                .contains(photo.getLastPathSegment()));
    }

    /** The category screen lists the category's designs; its licence button says so. */
    @Test
    public void categoryListsItsDesigns() throws Exception {
        MainActivity activity = laterRun();
        NavigationKt.navigate(graph(activity).navigationActionsProvider.get().openWallpaperCategory(
                new WallpaperId.WallpaperCategoryId("featured"), false), activity.getNavController());
        settle();

        RecyclerView list = shown(activity).requireView().findViewById(R.id.wallpaperCategoryItems);
        assertEquals(3, items(list).stream().filter(item -> item instanceof app.feed.items.PreviewFeedItem).count());
        assertEquals(activity.getString(R.string.check_license), ((binding.WallpaperCategoryBinding)
                androidx.databinding.DataBindingUtil.getBinding(shown(activity).requireView())).checkLicense.getText().toString());
    }

    /** My wallpapers lists a favourite under its "My favorites" heading. */
    @Test
    public void myWallpapersListAFavouriteUnderItsHeading() throws Exception {
        MainActivity activity = laterRun();
        ((app.favorites.FavoritesStore) graph(activity).favoritesStoreImplProvider.get())
                .setFavorite(new WallpaperId.WallpaperRemixId("lumen_dusk"), true);
        NavigationKt.navigate(graph(activity).navigationActionsProvider.get().openMyWallpapers(false),
                activity.getNavController());
        settle();

        assertEquals(R.id.myWallpaperItemsFragment, activity.getNavController().getCurrentDestination().getId());
        RecyclerView list = shown(activity).requireView().findViewById(R.id.myWallpaperItems);
        assertEquals(activity.getString(R.string.my_favorites),
                ((app.feed.items.HeadingFeedItem) items(list).get(0)).title.toString());
        assertTrue(items(list).get(1) instanceof app.feed.items.PreviewFeedItem);
    }

    /** A remix made a favourite shows on the favourites screen. */
    @Test
    public void favoritesListTheFavouritedRemix() throws Exception {
        MainActivity activity = laterRun();
        ((app.favorites.FavoritesStore) graph(activity).favoritesStoreImplProvider.get())
                .setFavorite(new WallpaperId.WallpaperRemixId("lumen_dusk"), true);
        activity.getNavController().navigate(R.id.wallpaperFavoriteFragment);
        settle();

        RecyclerView list = shown(activity).requireView().findViewById(R.id.wallpaperCategoryItems);
        assertEquals(1, items(list).size());
        assertTrue(items(list).get(0) instanceof app.feed.items.PreviewFeedItem);
    }

    /**
     * The shop lists its (empty) feed source and offers sign-in while signed out: its toolbar
     * shows the title and the sign-in icon, which opens the sign-in sheet.
     */
    @Test
    public void shopOffersSignInWhileSignedOut() throws Exception {
        MainActivity activity = laterRun();
        // The user account is exposed (pref_expose_user_account, off in this flavour), as the account tests set it.
        activity.appConfig.observeFlagS().setValue(true);
        activity.getNavController().navigate(R.id.shopFragment);
        settle();

        telmeto.shop.PritaTixViewModel model = new androidx.lifecycle.ViewModelProvider(shown(activity),
                activity.viewModelFactory).get(telmeto.shop.PritaTixViewModel.class);
        assertEquals(Boolean.TRUE, model.getUpgradeVisible().getValue());
        assertTrue(model.getViewState().getValue().wallpaperFeedAdapterItems.isEmpty());
        app.shop.databinding.PritaTixBindingBase shop = androidx.databinding.DataBindingUtil.getBinding(shown(activity).requireView());
        assertEquals(activity.getString(R.string.shop), shop.title.getText().toString());
        assertTrue(shop.endImage.isShown());
        assertNotNull(shop.endImage.getDrawable());
        shop.endImage.performClick();
        settle();
        assertNotNull(shown(activity).getChildFragmentManager().findFragmentByTag(app.signin.SignInDialogFragment.class.getName()));
    }

    /** The tabs pager shows four titled tabs, each page the root feed. */
    @Test
    public void pagerShowsFourTitledTabs() throws Exception {
        MainActivity activity = laterRun();
        activity.getNavController().navigate(R.id.homePagingFragment);
        settle();

        View pager = shown(activity).requireView();
        TabLayout tabs = pager.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(activity.getString(R.string.home_page_tab_favorites), tabs.getTabAt(3).getText().toString());
        app.databinding.PremiumFeatureBinding toolbar = ((app.databinding.HomeBinding2)
                androidx.databinding.DataBindingUtil.getBinding(pager)).toolbarInclude;
        assertEquals(activity.getString(R.string.app_name), toolbar.title.getText().toString());
        assertNotNull(toolbar.icon.getDrawable());
        assertTrue(shown(activity).getChildFragmentManager().getFragments().get(0) instanceof RootFeedFragment);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
    }

    /** Before the terms are accepted, the single-wallpaper home puts up the terms sheet. */
    @Test
    public void singleWallpaperHomeAsksForTheTermsFirst() throws Exception {
        MainActivity activity = laterRun();
        activity.getNavController().navigate(R.id.homeSingleWallpaperFragment);
        settle();

        assertTrue(shown(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(child -> child instanceof app.onboarding.AcceptTermsBottomSheet));
    }
}
