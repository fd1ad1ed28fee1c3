/*
 * Builds one of five objects from ten providers, chosen by kind. Kind 0 builds a DimmingStateImpl,
 * 1 a SolmeNixViewModel, 2 a FeedAdapterDelegate, 3 an NftWallpaperPreviewViewModel, and any other
 * kind a WallpaperDataSource. The constructor only stores the providers. Each get call resolves
 * the slots in order p1 to p10, casts each to the parameter type at that position, and passes them
 * to a new instance. For kinds 0 and 1, one slot is wrapped with DoubleCheck.lazy instead of being
 * resolved.
 */
package app.solmenix;

import telmeto.feature.SolmeNixViewModel;
import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.wallpapers.dao.AnimatedLayerDao;
import telmeto.wallpapers.dao.AudioLayerDao;
import telmeto.wallpapers.dao.BucketDao;
import telmeto.wallpapers.dao.EntityDao;
import telmeto.wallpapers.dao.RemixImageStore;
import telmeto.wallpapers.dao.RemixRecordDao;
import telmeto.wallpapers.dao.WallpaperDataSource;
import telmeto.wallpapers.dao.WallpaperDesignDao;
import telmeto.wallpapers.dao.WallpaperLayerDao;
import telmeto.wallpapers.dao.WallpaperSetDao;
import telmeto.wallpapers.dao.WallpaperVideoLayerDao;

import app.config.AppConfig;
import app.config3.FeatureFlagSource;
import app.feed.FeedAdapterDelegate;
import app.feed.FeedConfig;
import app.install.InstallPrompter;
import app.lockscreen.DeviceLockState;
import toast.ToastDisplayController;
import app.preferences.UserPreferences;
import app.prefs.live.DisplayInfo;
import app.prefs4.SettingsFlows;
import app.process.ProcessInfo;
import app.providers.FeatureFlags;
import app.render.RenderFactory;
import app.review.ReviewPrompter;
import app.rewardad.RewardAdHandleRegistry;
import app.time.TimestampSource;
import app.update.UpdateRequirement;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperController;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadRemotePreviewRemix;
import app.wallpapers.LoadRemix;

import dagger.internal.DoubleCheck;

import connectivity.ConnectivityState;

import javax.inject.Provider;

import render.RenderTimeDelta;

import resources.ResourceRepository;

import wallpaper.remix.WallpaperRepository;

public final class ViewModelProviderFactory implements ml.a_2 {
    /**
     * Fixed at construction and read only by get. Kind 4, the last constructor case, has no branch
     * of its own in get and builds a WallpaperDataSource.
     */
    public final int kind;

    /**
     * Slots are positional: slot n must supply the type cast at position n for the chosen kind,
     * otherwise get throws ClassCastException.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;

    /**
     * Every branch stores the same ten providers, so kind has no effect on construction. No
     * provider is called here, so nothing is created until get.
     */
    public ViewModelProviderFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.provider1 = p1;
                this.provider2 = p2;
                this.provider3 = p3;
                this.provider4 = p4;
                this.provider5 = p5;
                this.provider6 = p6;
                this.provider7 = p7;
                this.provider8 = p8;
                this.provider9 = p9;
                this.provider10 = p10;
                break;
            case 1:
                this.provider1 = p1;
                this.provider2 = p2;
                this.provider3 = p3;
                this.provider4 = p4;
                this.provider5 = p5;
                this.provider6 = p6;
                this.provider7 = p7;
                this.provider8 = p8;
                this.provider9 = p9;
                this.provider10 = p10;
                break;
            case 2:
                this.provider1 = p1;
                this.provider2 = p2;
                this.provider3 = p3;
                this.provider4 = p4;
                this.provider5 = p5;
                this.provider6 = p6;
                this.provider7 = p7;
                this.provider8 = p8;
                this.provider9 = p9;
                this.provider10 = p10;
                break;
            case 3:
                this.provider1 = p1;
                this.provider2 = p2;
                this.provider3 = p3;
                this.provider4 = p4;
                this.provider5 = p5;
                this.provider6 = p6;
                this.provider7 = p7;
                this.provider8 = p8;
                this.provider9 = p9;
                this.provider10 = p10;
                break;
            case 4:
                this.provider1 = p1;
                this.provider2 = p2;
                this.provider3 = p3;
                this.provider4 = p4;
                this.provider5 = p5;
                this.provider6 = p6;
                this.provider7 = p7;
                this.provider8 = p8;
                this.provider9 = p9;
                this.provider10 = p10;
                break;
        }
    }

    @Override
    public Object get() {
        Object localObject1;
        Object localObject2;
        Object localObject3;
        switch (kind) {
            // All ten slots are resolved before the constructor runs, so a provider that throws
            // aborts the build before any view model exists.
            case 3:
                localObject1 = provider1.get();
                localObject1 = (WallpaperRepository)localObject1;
                localObject2 = provider2.get();
                localObject2 = (LoadDesignWithObnovel)localObject2;
                localObject3 = provider3.get();
                localObject3 = (LoadRemotePreviewRemix)localObject3;
                Object localObject4 = provider4.get();
                localObject4 = (LoadRemix)localObject4;
                Object localObject5 = provider5.get();
                localObject5 = (WallpaperController)localObject5;
                Object localObject6 = provider6.get();
                localObject6 = (UpgradeStrings)localObject6;
                Object localObject7 = provider7.get();
                localObject7 = (ResourceRepository)localObject7;
                Object localObject8 = provider8.get();
                localObject8 = (ConnectivityState)localObject8;
                Object localObject9 = provider9.get();
                localObject9 = (ReviewPrompter)localObject9;
                Object localObject10 = provider10.get();
                localObject10 = (InstallPrompter)localObject10;
                Object localObject11 = new NftWallpaperPreviewViewModel((WallpaperRepository)localObject1, (LoadDesignWithObnovel)localObject2, (LoadRemotePreviewRemix)localObject3, (LoadRemix)localObject4, (WallpaperController)localObject5, (UpgradeStrings)localObject6, (ResourceRepository)localObject7, (ConnectivityState)localObject8, (ReviewPrompter)localObject9, (InstallPrompter)localObject10);
                return localObject11;
            // Reached by kind 4 and by any kind outside 0 to 3. The slots supply the ten DAO and
            // store types in the order WallpaperDataSource takes them.
            default:
                localObject1 = provider1.get();
                localObject1 = (RemixRecordDao)localObject1;
                localObject2 = provider2.get();
                localObject2 = (RemixImageStore)localObject2;
                localObject3 = provider3.get();
                localObject3 = (EntityDao)localObject3;
                Object localObject21 = provider4.get();
                localObject21 = (WallpaperSetDao)localObject21;
                Object localObject31 = provider5.get();
                localObject31 = (WallpaperLayerDao)localObject31;
                Object localObject41 = provider6.get();
                localObject41 = (AnimatedLayerDao)localObject41;
                Object localObject5a = provider7.get();
                localObject5a = (WallpaperVideoLayerDao)localObject5a;
                Object localObject6a = provider8.get();
                localObject6a = (AudioLayerDao)localObject6a;
                Object localObject7a = provider9.get();
                localObject7a = (WallpaperDesignDao)localObject7a;
                Object localObject8a = provider10.get();
                localObject8a = (BucketDao)localObject8a;
                Object localObject9a = new WallpaperDataSource((RemixRecordDao)localObject1, (RemixImageStore)localObject2, (EntityDao)localObject3, (WallpaperSetDao)localObject21, (WallpaperLayerDao)localObject31, (AnimatedLayerDao)localObject41, (WallpaperVideoLayerDao)localObject5a, (AudioLayerDao)localObject6a, (WallpaperDesignDao)localObject7a, (BucketDao)localObject8a);
                return localObject9a;
            // Slot 7 must yield a DimmingState. A DimmingStateImpl, such as one built by kind 0,
            // satisfies that cast.
            case 2:
                localObject1 = provider1.get();
                localObject1 = (FeedConfig)localObject1;
                localObject2 = provider2.get();
                localObject2 = (UpgradeStrings)localObject2;
                localObject3 = provider3.get();
                localObject3 = (UserPreferences)localObject3;
                Object localObject22 = provider4.get();
                localObject22 = (SettingsFlows)localObject22;
                Object localObject32 = provider5.get();
                localObject32 = (TimestampSource)localObject32;
                Object localObject42 = provider6.get();
                localObject42 = (RenderTimeDelta)localObject42;
                Object localObject51 = provider7.get();
                localObject51 = (DimmingState)localObject51;
                Object localObject61 = provider8.get();
                localObject61 = (DisplayInfo)localObject61;
                Object localObject71 = provider9.get();
                localObject71 = (ResourceRepository)localObject71;
                Object localObject81 = provider10.get();
                localObject81 = (RenderFactory)localObject81;
                Object localObject91 = new FeedAdapterDelegate((FeedConfig)localObject1, (UpgradeStrings)localObject2, (UserPreferences)localObject3, (SettingsFlows)localObject22, (TimestampSource)localObject32, (RenderTimeDelta)localObject42, (DimmingState)localObject51, (DisplayInfo)localObject61, (ResourceRepository)localObject71, (RenderFactory)localObject81);
                return localObject91;
            // Kind 1, SolmeNixViewModel: p1 CreditsMappersKt, p2 meter state, p3 meter
            // manager, p4 reward ad registry, p5 timestamps, p6 upgrade strings, p7 resources, p8
            // meter support, p9 connectivity, p10 lazy.
            case 1:
                // Casts made here, in order: FeatureTiers, SolmeNixState, SolmeNixManager,
                // RewardAdHandleRegistry, TimestampSource, UpgradeStrings, ResourceRepository,
                // ToastDisplayController and ConnectivityState, for slots 1 to 9.
                localObject1 = provider1.get();
                localObject1 = (FeatureTiers)localObject1;
                localObject2 = provider2.get();
                localObject2 = (SolmeNixState)localObject2;
                localObject3 = provider3.get();
                localObject3 = (SolmeNixManager)localObject3;
                Object localObject23 = provider4.get();
                localObject23 = (RewardAdHandleRegistry)localObject23;
                Object localObject33 = provider5.get();
                localObject33 = (TimestampSource)localObject33;
                Object localObject43 = provider6.get();
                localObject43 = (UpgradeStrings)localObject43;
                Object localObject52 = provider7.get();
                localObject52 = (ResourceRepository)localObject52;
                Object localObject62 = provider8.get();
                localObject62 = (ToastDisplayController)localObject62;
                Object localObject72 = provider9.get();
                localObject72 = (ConnectivityState)localObject72;
                // Slot 10 is not resolved here. DoubleCheck.lazy creates the dependency on the
                // first get of the returned Lazy and reuses it after that. Each factory get makes
                // a new wrapper, so the reuse holds per view model only.
                dagger.Lazy localObject82 = DoubleCheck.lazy(provider10);
                Object localObject92 = new SolmeNixViewModel((FeatureTiers)localObject1, (SolmeNixState)localObject2, (SolmeNixManager)localObject3, (RewardAdHandleRegistry)localObject23, (TimestampSource)localObject33, (UpgradeStrings)localObject43, (ResourceRepository)localObject52, (ToastDisplayController)localObject62, (ConnectivityState)localObject72, localObject82);
                return localObject92;
            // Argument order mirrors DimmingStateImpl's constructor, whose null checks reject a
            // null from any slot.
            case 0:
                localObject1 = provider1.get();
                localObject1 = (AppConfig)localObject1;
                localObject2 = provider2.get();
                localObject2 = (UserPreferences)localObject2;
                localObject3 = provider3.get();
                localObject3 = (SolmeNixManager)localObject3;
                Object localObject24 = provider4.get();
                localObject24 = (DeviceLockState)localObject24;
                // Slot 5 becomes licenseStateRepositoryLazy, so the repository is created only
                // when observeSources or getPremiumState first calls get. When the lock state is
                // unsupported, observeSources waits for the unlock callback.
                dagger.Lazy localProvider = DoubleCheck.lazy(provider5);
                Object localObject44 = provider6.get();
                localObject44 = (UpdateRequirement)localObject44;
                Object localObject53 = provider7.get();
                localObject53 = (FeatureFlags)localObject53;
                Object localObject63 = provider8.get();
                localObject63 = (FeatureFlagSource)localObject63;
                Object localObject73 = provider9.get();
                localObject73 = (ProcessInfo)localObject73;
                Object localObject83 = provider10.get();
                localObject83 = (SolmeNixState)localObject83;
                // Each get makes a separate DimmingStateImpl, and each one attaches its own set of
                // observeForever observers once its observeSources runs.
                Object localObject93 = new DimmingStateImpl((AppConfig)localObject1, (UserPreferences)localObject2, (SolmeNixManager)localObject3, (DeviceLockState)localObject24, localProvider, (UpdateRequirement)localObject44, (FeatureFlags)localObject53, (FeatureFlagSource)localObject63, (ProcessInfo)localObject73, (SolmeNixState)localObject83);
                return localObject93;
        }
    }

}
