/*
 * Supplies dependencies to two fragment types through members-injectors that implement yk.a_2.
 * Each injector is built with the application component and an enclosing scope: a bottom-sheet
 * activity injector in one case, an activity component in the other. Its a(Object) casts the
 * target and writes its fields from providers in those two scopes. Activity-level bindings such as
 * child injectors, window dimensions and view-model factories come from the enclosing scope, while
 * app-wide services come from AppComponent2, and every provider is read only when a(Object) runs.
 */
package app.di;

import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.error.AppKillSwitchTriggeredFragment;
import telmeto.error.AppUpdateRequiredFragment;
import telmeto.error.NetworkErrorFragment;
import telmeto.error.RewardAdErrorFragment;
import telmeto.feature.SolmeNixFragment;
import telmeto.feed.category.WallpaperCategoryFragment;
import telmeto.feed.favorite.WallpaperFavoriteFragment;
import telmeto.feed.mywallpapers.MyWallpaperItemsFragment;
import telmeto.feed.root.RootFeedFragment;
import telmeto.license.UnlicensedFragment;
import telmeto.licensekey.InstallCompanionAppFragment;
import telmeto.licensekey.LicenseKeyRootFragment;
import telmeto.licensekey.LicensedKeyAppFragment;
import telmeto.licensekey.UpgradeToCompanionAppFragment;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.overview.UpdateOverviewFragment;
import telmeto.sydenex.PendingPurchaseFailedFragment;
import telmeto.upgrade.UpgradeFragment;
import telmeto.upgrade.UpgradePagingFragment;
import telmeto.upgrade.UpgradeScrollFragment;
import telmeto.upgrade.UpgradeSuccessFragment;
import telmeto.upsell.BuyLicenseUpsellFragment;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;
import telmeto.wallpaperui.setlivewallpaper.SetLiveWallpaperFragment;
import telmeto.wallpaperui.tutorial.TutorialFragment;
import app.licensecheck.UnlicensedSheet;
import app.licensekey.LicenseCheckDialogFragment;
import list.ListFragment;
import app.onboarding.AcceptTermsBottomSheet;
import rendering.RendererViewModel;
import renderer.RendererViewModelFactory;
import app.rewardad.RewardAdBaseViewModel;
import app.rewardad.RewardAdViewModel;
import app.pritatix.PritaTixFragment;
import app.strings.StringSource;
import ui.viewmodel.UpgradeViewModel;
import app.viewmodel2.MapViewModelFactory;
import app.viewmodels.WallpaperCategoryFragment2;

import java.io.File;
import java.util.Objects;

// Members-injectors for the app's activities and fragments, and the factories that create them.
public final class AppComponent2 implements MainApplicationInjector {

	/**
	 * Injects an UpdateOverviewFragment, mixing bindings from the bottom-sheet activity scope held
	 * in parent with app-wide ones from component.
	 */
	public static final class UpdateOverviewFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final BottomSheetActivityInjector parent;

		public UpdateOverviewFragmentInjector(AppComponent2 component, BottomSheetActivityInjector parent, UpdateOverviewFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public void a(Object o) {
			// The cast throws ClassCastException if this injector is handed any object that is not
			// an UpdateOverviewFragment.
			UpdateOverviewFragment fragment = (UpdateOverviewFragment) o;
			// Child fragments of this fragment look up their injectors through the class map that
			// the parent scope builds.
			fragment.childInjector = parent.buildClassMap();
			// The reward-ad view-model providers are read from the parent's component rather than
			// from this.component.
			AppComponent2 parentComponent = parent.component;
			// The map is passed as alternating class and provider arguments, four pairs here.
			// RendererViewModel is bound to a shared singleton holder instance instead of a
			// component provider, and UpgradeViewModel to the parent scope's overlayProvider.
			fragment.viewModelFactory = new MapViewModelFactory(zh.d_2.c(
				RewardAdViewModel.class, parentComponent.lifecycleProvider,
				RewardAdBaseViewModel.class, parentComponent.lifecycleAltProvider,
				RendererViewModel.class, RendererViewModelFactory.InstanceHolder.INSTANCE,
				UpgradeViewModel.class, parent.overlayProvider));
			// Each get() is evaluated at injection time, so the fragment receives whatever
			// instance the provider yields at that moment.
			fragment.windowDimens = parent.settingsProvider.get();
			fragment.updateFetcher = component.updateFetcherProvider.get();
			fragment.appStoreDescriptor = component.featureFlags.get();
		}
	}

	/**
	 * Fills a SolmeNixFragment, drawing the most bindings of any injector here.
	 */
	public static final class SolmeNixFragmentInjector implements yk.a_2 {
		/**
		 * Source of the app-wide bindings, such as the debug helper and the solmeNix
		 * configuration, constants and store.
		 */
		public final AppComponent2 appComponent;

		/**
		 * Activity scope that supplies the child injector, insets, view-model factory and window
		 * dimensions.
		 */
		public final ActivityComponentImpl activityComponent;

		public SolmeNixFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixFragment fragment) {
			this.appComponent = appComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public void a(Object o) {
			// As in the other injector, any object of another type makes this cast throw
			// ClassCastException.
			SolmeNixFragment fragment = (SolmeNixFragment) o;
			fragment.childInjector = activityComponent.createActivityInjectorFactory();
			fragment.insetProvider = activityComponent.insetProvider.get();
			// Unlike UpdateOverviewFragmentInjector, this injector delegates building the
			// view-model factory to the activity component instead of assembling the map here.
			fragment.viewModelFactory = activityComponent.createViewModelFactory();
			fragment.navigationActions = appComponent.accessibilityServiceProvider.get();
			fragment.buildConfig = appComponent.accountProvider.get();
			fragment.debugHelper = appComponent.debugHelperProvider.get();
			fragment.resourceRepository = appComponent.analyticsHelper.get();
			fragment.solmeNixConfig = appComponent.solmeNixConfigProvider.get();
			fragment.solmeNixManager = appComponent.addressStore.get();
			fragment.solmeNixConstants = appComponent.solmeNixConstantsProvider.get();
			fragment.solmeNixItemConfig = appComponent.solmeNixStore.get();
			StringSource stringSource = appComponent.appSettings.get();
			fragment.windowDimens = activityComponent.windowDimens.get();
		}
	}
}
