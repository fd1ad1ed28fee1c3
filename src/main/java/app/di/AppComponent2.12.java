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
import renderer.RendererViewModel;
import renderer.RendererViewModelFactory;
import app.rewardad.RewardAdBaseViewModel;
import app.rewardad.RewardAdViewModel;
import app.pritatix.PritaTixFragment;
import app.strings.StringSource;
import ui.viewmodel.UpgradeViewModel;
import viewmodel.ViewModelFactory;
import app.viewmodels.WallpaperCategoryFragment2;

import java.io.File;
import java.util.Objects;

// Members-injectors for the app's activities and fragments, and the factories that create them.
public final class AppComponent2 implements MainApplicationInjector {
	public ml.a_2<File> cacheDirectory2;

	/**
	 * Fills an UpdateOverviewFragment for a bottom-sheet activity, mixing bindings from the parent
	 * and from the app component.
	 */
	public static final class UpdateOverviewFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final BottomSheetActivityInjector parent;

		public UpdateOverviewFragmentInjector(AppComponent2 component, BottomSheetActivityInjector parent, UpdateOverviewFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * A non-matching argument throws ClassCastException. A null one passes the cast and fails
		 * on the first field write.
		 */
		@Override
		public void a(Object o) {
			UpdateOverviewFragment fragment = (UpdateOverviewFragment) o;
			// The child injector comes from the bottom-sheet parent, not from the app component.
			fragment.childInjector = parent.buildClassMap();
			// The view-model sources are read from the parent's component. The plain fields below
			// use this injector's own component field, which the factory passes in separately.
			AppComponent2 parentComponent = parent.component;
			// The arguments alternate a view-model class and its source, four pairs in all. A new
			// view model needs both halves, in that order. Dropping or swapping one shifts every
			// later class onto the wrong source. RendererViewModel gets one shared INSTANCE rather
			// than a provider from the parent.
			fragment.viewModelFactory = new ViewModelFactory(zh.d_2.c(
				RewardAdViewModel.class, parentComponent.lifecycleProvider,
				RewardAdBaseViewModel.class, parentComponent.lifecycleAltProvider,
				RendererViewModel.class, RendererViewModelFactory.InstanceHolder.INSTANCE,
				UpgradeViewModel.class, parent.overlayProvider));
			fragment.windowDimens = parent.settingsProvider.get();
			fragment.updateFetcher = component.updateFetcherProvider.get();
			fragment.appStoreDescriptor = component.featureFlags.get();
		}
	}

	/**
	 * Fills an UpgradeSuccessFragment inside a single-fragment activity.
	 * UpgradeSuccessFromBaseSubcomponentFactory uses a different injector for the same type.
	 */
	public static final class UpgradeSuccessFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeSuccessFragmentInjector(AppComponent2 component, SingleFragmentActivityInjector parent, UpgradeSuccessFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Casts to UpgradeSuccessFragment before anything else runs, so a wrong type fails without
		 * touching any provider.
		 */
		@Override
		public void a(Object o) {
			UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) o;
			SingleFragmentActivityInjector.createFragmentMap(parent);
			// A null argument gets past the cast and stops here with NullPointerException, before
			// any provider below is asked for a value.
			Objects.requireNonNull(fragment);
			fragment.themeDescriptorProvider = component.billingFlowLauncher.get();
			fragment.appState = component.featureFlagCache.get();
			fragment.stringRepository = component.billingClient.get();
			fragment.resourceRepository = component.analyticsHelper.get();
			fragment.windowDimens = component.windowDimensProvider.get();
			fragment.appStoreDescriptor = component.featureFlags.get();
			fragment.insetProvider = parent.prefsProvider.get();
			fragment.navigationDescriptor = component.navigationDescriptorProvider.get();
		}
	}

	/**
	 * Fills an UpgradeScrollFragment inside a single-fragment activity, including window
	 * dimensions from the parent.
	 */
	public static final class UpgradeScrollFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeScrollFragmentInjector(AppComponent2 component, SingleFragmentActivityInjector parent, UpgradeScrollFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Every field here depends on the parent or the component, so both must be set before this
		 * runs.
		 */
		@Override
		public void a(Object o) {
			UpgradeScrollFragment fragment = (UpgradeScrollFragment) o;
			fragment.childInjector = parent.buildClassMap();
			// The fragment map is requested from the parent through a static helper each time this
			// runs.
			fragment.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
			fragment.fontLoader = component.fontLoader.get();
			fragment.bitmapCache = component.bitmapCache2.get();
			fragment.appSettings = component.appSettings.get();
			// The storage comes from a static helper on the outer class, called with the
			// component, rather than from a provider field.
			fragment.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
			// Only the scroll variant sets windowDimens, and it takes it from the parent's
			// permissionProvider. The paging injector below leaves that field as it was.
			fragment.windowDimens = parent.permissionProvider.get();
		}
	}

	/**
	 * Fills an UpgradePagingFragment inside a single-fragment activity.
	 */
	public static final class UpgradePagingFragmentInjector implements yk.a_2 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradePagingFragmentInjector(AppComponent2 component, SingleFragmentActivityInjector parent, UpgradePagingFragment fragment) {
			this.component = component;
			this.parent = parent;
		}

		/**
		 * Fills the same fields as the scroll injector except windowDimens.
		 */
		@Override
		public void a(Object o) {
			UpgradePagingFragment fragment = (UpgradePagingFragment) o;
			fragment.childInjector = parent.buildClassMap();
			fragment.fragmentMap = SingleFragmentActivityInjector.createFragmentMap(parent);
			fragment.fontLoader = component.fontLoader.get();
			fragment.bitmapCache = component.bitmapCache2.get();
			fragment.appSettings = component.appSettings.get();
			fragment.devicePreferenceStorage = AppComponent2.createScheduleStore(component);
		}
	}

	/**
	 * Fills a SetLiveWallpaperFragment from the activity component and two app-level bindings.
	 */
	public static final class SetLiveWallpaperFragmentInjector implements yk.a_2 {
		public final AppComponent2 appComponent;

		public final ActivityComponentImpl mainInjector;

		public SetLiveWallpaperFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl mainInjector, SetLiveWallpaperFragment fragment) {
			this.appComponent = appComponent;
			this.mainInjector = mainInjector;
		}

		@Override
		public void a(Object o) {
			SetLiveWallpaperFragment fragment = (SetLiveWallpaperFragment) o;
			// Unlike the upgrade injectors, this one takes its child injector from the activity
			// component.
			fragment.childInjector = mainInjector.createActivityInjectorFactory();
			fragment.themeDescriptorProvider = appComponent.billingFlowLauncher.get();
			fragment.navigationActions = appComponent.accessibilityServiceProvider.get();
		}
	}

	/**
	 * Fills a SolmeNixFragment, drawing the most bindings of any injector here.
	 */
	public static final class SolmeNixFragmentInjector implements yk.a_2 {
		public final AppComponent2 appComponent;

		public final ActivityComponentImpl activityComponent;

		public SolmeNixFragmentInjector(AppComponent2 appComponent, ActivityComponentImpl activityComponent, SolmeNixFragment fragment) {
			this.appComponent = appComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public void a(Object o) {
			SolmeNixFragment fragment = (SolmeNixFragment) o;
			fragment.childInjector = activityComponent.createActivityInjectorFactory();
			// Insets, window dimensions and the view-model factory come from the activity
			// component. Everything else comes from the app component.
			fragment.insetProvider = activityComponent.insetProvider.get();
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

	/**
	 * Serves AcceptTermsBottomSheet and returns a ConfigMembersInjector bound to the activity
	 * component.
	 */
	public static final class ActivityComponentBuilder implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl activityComponent;

		public ActivityComponentBuilder(AppComponent2 component, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
			this.component = component;
			this.activityComponent = activityComponent;
		}

		/**
		 * The cast runs first, so a wrong type fails with ClassCastException. A cast lets null
		 * through, so requireNonNull then rejects null before an injector is built around it.
		 * Every factory below follows this pattern.
		 */
		@Override
		public yk.a_2 a(Object o) {
			AcceptTermsBottomSheet fragment = (AcceptTermsBottomSheet) o;
			Objects.requireNonNull(fragment);
			return new ConfigMembersInjector(component, activityComponent, fragment);
		}
	}

	/**
	 * Serves UpdateOverviewFragment within a bottom-sheet activity.
	 */
	public static final class UpdateOverviewSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final BottomSheetActivityInjector parent;

		public UpdateOverviewSubcomponentFactory(AppComponent2 component, BottomSheetActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpdateOverviewFragment fragment = (UpdateOverviewFragment) o;
			Objects.requireNonNull(fragment);
			return new UpdateOverviewFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * A top-level factory: it builds the bottom-sheet activity's injector from the component
	 * alone, with no parent injector.
	 */
	public static final class BottomSheetSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public BottomSheetSubcomponentFactory(AppComponent2 component, ConstructorMarker marker) {
			this.component = component;
		}

		@Override
		public yk.a_2 a(Object o) {
			BottomSheetFragmentActivity fragment = (BottomSheetFragmentActivity) o;
			Objects.requireNonNull(fragment);
			return new BottomSheetActivityInjector(component, fragment, null);
		}
	}

	/**
	 * The four upgrade factories taking a SingleFragmentActivityInjector have counterparts named
	 * FromBase that take an ActivityComponentImpl. Each set returns a different injector class for
	 * the same fragment type, so the host's factory decides which fields get filled.
	 */
	public static final class UpgradeSuccessSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeSuccessSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeSuccessFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Single-fragment-host factory for UpgradeScrollFragment.
	 */
	public static final class UpgradeScrollSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeScrollSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeScrollFragment fragment = (UpgradeScrollFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeScrollFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Single-fragment-host factory for UpgradePagingFragment.
	 */
	public static final class UpgradePagingSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradePagingSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradePagingFragment fragment = (UpgradePagingFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradePagingFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Single-fragment-host factory for UpgradeFragment.
	 */
	public static final class UpgradeSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final SingleFragmentActivityInjector parent;

		public UpgradeSubcomponentFactory(AppComponent2 component, SingleFragmentActivityInjector parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeFragment fragment = (UpgradeFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * A top-level factory for SingleFragmentActivity. Its injector is the parent of the four
	 * upgrade factories before it.
	 */
	public static final class SingleFragmentSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public SingleFragmentSubcomponentFactory(AppComponent2 component, ConstructorMarker marker) {
			this.component = component;
		}

		@Override
		public yk.a_2 a(Object o) {
			SingleFragmentActivity fragment = (SingleFragmentActivity) o;
			Objects.requireNonNull(fragment);
			return new SingleFragmentActivityInjector(component, fragment, null);
		}
	}

	/**
	 * Serves TutorialFragment under the activity component.
	 */
	public static final class TutorialSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public TutorialSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			TutorialFragment fragment = (TutorialFragment) o;
			Objects.requireNonNull(fragment);
			return new TutorialFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves MyWallpaperItemsFragment under the activity component.
	 */
	public static final class MyWallpaperItemsSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public MyWallpaperItemsSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			MyWallpaperItemsFragment fragment = (MyWallpaperItemsFragment) o;
			Objects.requireNonNull(fragment);
			return new MyWallpaperItemsFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves SetLiveWallpaperFragment with the injector defined above.
	 */
	public static final class SetLiveWallpaperSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public SetLiveWallpaperSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			SetLiveWallpaperFragment fragment = (SetLiveWallpaperFragment) o;
			Objects.requireNonNull(fragment);
			return new SetLiveWallpaperFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperCategoryFragment2 through JobMembersInjector. This is separate from
	 * WallpaperPreviewSubcomponentFactory and from the factory for WallpaperCategoryFragment.
	 */
	public static final class PreviewSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public PreviewSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperCategoryFragment2 fragment = (WallpaperCategoryFragment2) o;
			Objects.requireNonNull(fragment);
			return new JobMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperFavoriteFragment.
	 */
	public static final class WallpaperFavoriteSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public WallpaperFavoriteSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperFavoriteFragment fragment = (WallpaperFavoriteFragment) o;
			Objects.requireNonNull(fragment);
			return new WallpaperFavoriteFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves ListFragment through SettingsMembersInjector.
	 */
	public static final class ListSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public ListSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			ListFragment fragment = (ListFragment) o;
			Objects.requireNonNull(fragment);
			return new SettingsMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperCategoryFragment from the feed package, not WallpaperCategoryFragment2.
	 */
	public static final class WallpaperCategorySubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public WallpaperCategorySubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperCategoryFragment fragment = (WallpaperCategoryFragment) o;
			Objects.requireNonNull(fragment);
			return new WallpaperCategoryFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves WallpaperPreviewFragment.
	 */
	public static final class WallpaperPreviewSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public WallpaperPreviewSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			WallpaperPreviewFragment fragment = (WallpaperPreviewFragment) o;
			Objects.requireNonNull(fragment);
			return new WallpaperPreviewFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves RootFeedFragment.
	 */
	public static final class RootFeedSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public RootFeedSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			RootFeedFragment fragment = (RootFeedFragment) o;
			Objects.requireNonNull(fragment);
			return new RootFeedFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * The FromBase counterpart for UpgradeSuccessFragment, used when the host is the activity
	 * component.
	 */
	public static final class UpgradeSuccessFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeSuccessFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeSuccessFragment fragment = (UpgradeSuccessFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeSuccessFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * The FromBase counterpart for UpgradeScrollFragment.
	 */
	public static final class UpgradeScrollFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeScrollFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeScrollFragment fragment = (UpgradeScrollFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeScrollFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * The FromBase counterpart for UpgradePagingFragment.
	 */
	public static final class UpgradePagingFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradePagingFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradePagingFragment fragment = (UpgradePagingFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradePagingFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * The FromBase counterpart for UpgradeFragment.
	 */
	public static final class UpgradeFromBaseSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeFromBaseSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeFragment fragment = (UpgradeFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves PritaTixFragment.
	 */
	public static final class ArgumentSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public ArgumentSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			PritaTixFragment fragment = (PritaTixFragment) o;
			Objects.requireNonNull(fragment);
			return new PritaTixFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves UnlicensedSheet through ExportMembersInjector. It is distinct from
	 * UnlicensedFragment, which has its own factory below.
	 */
	public static final class TypedArgumentSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public TypedArgumentSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UnlicensedSheet fragment = (UnlicensedSheet) o;
			Objects.requireNonNull(fragment);
			return new ExportMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves LicenseCheckDialogFragment through ErrorDialogSubcomponentImpl.
	 */
	public static final class ResultSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public ResultSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			LicenseCheckDialogFragment fragment = (LicenseCheckDialogFragment) o;
			Objects.requireNonNull(fragment);
			return new ErrorDialogSubcomponentImpl(component, parent, fragment);
		}
	}

	/**
	 * Serves RewardAdErrorFragment.
	 */
	public static final class RewardAdErrorSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public RewardAdErrorSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			RewardAdErrorFragment fragment = (RewardAdErrorFragment) o;
			Objects.requireNonNull(fragment);
			return new RewardAdErrorFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves NetworkErrorFragment.
	 */
	public static final class NetworkErrorSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public NetworkErrorSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			NetworkErrorFragment fragment = (NetworkErrorFragment) o;
			Objects.requireNonNull(fragment);
			return new NetworkErrorFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves AppKillSwitchTriggeredFragment.
	 */
	public static final class AppKillSwitchSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public AppKillSwitchSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			AppKillSwitchTriggeredFragment fragment = (AppKillSwitchTriggeredFragment) o;
			Objects.requireNonNull(fragment);
			return new AppKillSwitchTriggeredFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves AppUpdateRequiredFragment. Its fields are named for the app and activity components,
	 * which hold the same roles as component and parent elsewhere.
	 */
	public static final class AppUpdateRequiredSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 appComponent;

		public final ActivityComponentImpl activityComponent;

		public AppUpdateRequiredSubcomponentFactory(AppComponent2 appComponent, ActivityComponentImpl activityComponent, ConstructorMarker marker) {
			this.appComponent = appComponent;
			this.activityComponent = activityComponent;
		}

		@Override
		public yk.a_2 a(Object o) {
			AppUpdateRequiredFragment fragment = (AppUpdateRequiredFragment) o;
			Objects.requireNonNull(fragment);
			return new AppUpdateRequiredFragmentMembersInjector(appComponent, activityComponent, fragment);
		}
	}

	/**
	 * Serves LicenseKeyRootFragment.
	 */
	public static final class LicenseKeyRootSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public LicenseKeyRootSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			LicenseKeyRootFragment fragment = (LicenseKeyRootFragment) o;
			Objects.requireNonNull(fragment);
			return new LicenseKeyRootFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves LicensedKeyAppFragment.
	 */
	public static final class LicensedKeyAppSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public LicensedKeyAppSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			LicensedKeyAppFragment fragment = (LicensedKeyAppFragment) o;
			Objects.requireNonNull(fragment);
			return new LicensedKeyAppFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves BuyLicenseUpsellFragment.
	 */
	public static final class BuyLicenseUpsellSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public BuyLicenseUpsellSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			BuyLicenseUpsellFragment fragment = (BuyLicenseUpsellFragment) o;
			Objects.requireNonNull(fragment);
			return new BuyLicenseUpsellFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves UpgradeToCompanionAppFragment.
	 */
	public static final class UpgradeToCompanionAppSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UpgradeToCompanionAppSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UpgradeToCompanionAppFragment fragment = (UpgradeToCompanionAppFragment) o;
			Objects.requireNonNull(fragment);
			return new UpgradeToCompanionAppFragmentMembersInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves InstallCompanionAppFragment.
	 */
	public static final class InstallCompanionAppSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public InstallCompanionAppSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			InstallCompanionAppFragment fragment = (InstallCompanionAppFragment) o;
			Objects.requireNonNull(fragment);
			return new InstallCompanionAppFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves UnlicensedFragment.
	 */
	public static final class UnlicensedSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public UnlicensedSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			UnlicensedFragment fragment = (UnlicensedFragment) o;
			Objects.requireNonNull(fragment);
			return new UnlicensedFragmentInjector(component, parent, fragment);
		}
	}

	/**
	 * Serves PendingPurchaseFailedFragment.
	 */
	public static final class PendingPurchaseFailedSubcomponentFactory implements yk.a_2.a_3 {
		public final AppComponent2 component;

		public final ActivityComponentImpl parent;

		public PendingPurchaseFailedSubcomponentFactory(AppComponent2 component, ActivityComponentImpl parent, ConstructorMarker marker) {
			this.component = component;
			this.parent = parent;
		}

		@Override
		public yk.a_2 a(Object o) {
			PendingPurchaseFailedFragment fragment = (PendingPurchaseFailedFragment) o;
			Objects.requireNonNull(fragment);
			return new PendingPurchaseFailedFragmentInjector(component, parent, fragment);
		}
	}
}
