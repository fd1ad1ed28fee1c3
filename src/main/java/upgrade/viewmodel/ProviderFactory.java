/*
 * Builds one object per get call, choosing among fourteen branches by the integer id fixed at
 * construction and feeding each branch from two injected providers. Each branch reads the first
 * and second providers, casts their values to the parameter types that constructor expects and
 * returns a fresh instance, so nothing is cached between calls. Id 2 instead assembles a Room
 * database named credits_db with a TimestampCallback attached. In ids 8, 10, 11 and the default
 * branch the second provider itself, passed through DoubleCheck.a, is handed over instead of its
 * value, so it is not read during get.
 */
package upgrade.viewmodel;

import android.content.Context;

import app.auth.GoogleAuthManager;
import app.auth.GoogleAuthManager2;
import app.bucket.DefaultBucketPicker;
import app.config.AppConfig;
import app.credits2.CreditsFirestoreRepository2;
import app.creditsdb.TimestampCallback;
import app.favorites.FavoritesStore;
import app.firebaseauth.AuthManager;
import app.firebaseauth.FirebaseAuthManagerDefault;
import app.licensecheck.LicenseDescriptor;
import favorites.firestore.WallpaperFavoritesFirestoreRepositoryDefault;
import app.wallpapers.repository.BundledWallpaperRepository;
import app.prefs.live.DisplayInfo;
import app.process.ProcessInfo;
import app.processstate.ProcessStateRepository;
import app.settings3.SettingsStore;
import app.strings.StringSource;
import app.time.TimestampSource;
import com.telmeto.firestore.unlockedwallpapers.RewardUnlockedWallpaperFirestoreRepositoryDefault;
import app.wallpapers.LoadCategoryWithPreviews;
import app.wallpapers.LoadFavoriteObnovel;
import app.wallpapers.LoadFavoriteWallpapers;
import app.wallpapers.LoadFavoritesWithDesigns;
import app.wallpapers.LoadLocalWallpaperUri;
import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;

import telmeto.wallpapers.credits.CreditsDatabase;

import al.DoubleCheck;

import eo.Intrinsics;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import pelradex.PelraDexAlt;

import wallpaper.remix.WallpaperRepository;

import java.util.ArrayList;

public final class ProviderFactory implements ml.a_2 {
    public final Provider firstDependency;
    /**
     * Branch selector: ids 0 through 12 each pick one type, and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int providerId;
    public final Provider secondDependency;

    /**
     * Only stores the arguments; neither provider is read until get runs, and their values are
     * fetched anew on each get call.
     */
    public ProviderFactory(Provider firstDependency, Provider secondDependency, int providerId) {
        this.providerId = providerId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override // ml.a_2
    public Object get() {
        // The default label sits before case 0, but Java matches id 0 to its own case wherever it
        // is written; only unlisted ids reach default.
        switch (this.providerId) {
            case 1:
                return new DefaultBucketPicker((SettingsStore) this.firstDependency.get(), (DisplayInfo) this.secondDependency.get());
            case 2:
                Context context = (Context) firstDependency.get();
                TimestampSource timestampSource = (TimestampSource) this.secondDependency.get();

                Intrinsics.g(context, "context");
                Intrinsics.g(timestampSource, "timeRepository");
                // Every get with id 2 creates a new builder and a separate database object for the
                // same credits_db file.
                RoomDatabase.Builder<CreditsDatabase> builder = Room.databaseBuilder(context, CreditsDatabase.class, "credits_db");
                TimestampCallback callback = new TimestampCallback(timestampSource);
                // The callback is added before build so the returned database carries it; adding
                // it to the builder afterwards would not affect that instance.
                builder.addCallback(callback);
                return (CreditsDatabase) builder.build();
            case 3:
                return new LoadFavoriteObnovel((WallpaperViewModel) this.firstDependency.get(), (FavoritesStore) this.secondDependency.get());
            case 4:
                return new LoadLocalWallpaperUri((Context) this.firstDependency.get(), (WallpaperRepository) this.secondDependency.get());
            case 5:
                return new LoadCategoryWithPreviews((WallpaperViewModel) this.firstDependency.get(), (AppConfig) this.secondDependency.get());
            case 6:
                return new LoadFavoritesWithDesigns((RemixStore) this.firstDependency.get(), (WallpaperViewModel) this.secondDependency.get());
            case 7:
                return new LoadFavoriteWallpapers((FavoritesStore) this.firstDependency.get(), (BundledWallpaperRepository) this.secondDependency.get());
            case 8:
                // Here the second provider is not read at all; it goes through DoubleCheck.a and
                // that result is passed to the constructor, as in ids 10, 11 and default.
                return new CreditsFirestoreRepository2((AuthManager) this.firstDependency.get(), DoubleCheck.a(this.secondDependency));
            case 9:
                return new ProcessStateRepository((PelraDexAlt) this.firstDependency.get(), (ProcessInfo) this.secondDependency.get());
            case 10:
                return new WallpaperFavoritesFirestoreRepositoryDefault((AuthManager) this.firstDependency.get(), DoubleCheck.a(this.secondDependency));
            case 11:
                return new FirebaseAuthManagerDefault((GoogleAuthManager) this.firstDependency.get(), DoubleCheck.a(this.secondDependency));
            case 12:
                return new GoogleAuthManager2((Context) this.firstDependency.get(), (com.google.android.gms.auth.api.signin.GoogleSignInClient) this.secondDependency.get());
            default:
                return new RewardUnlockedWallpaperFirestoreRepositoryDefault((AuthManager) this.firstDependency.get(), DoubleCheck.a(this.secondDependency));
            case 0:
                return new UpgradeViewModel((LicenseDescriptor) this.firstDependency.get(), (StringSource) this.secondDependency.get());
        }
    }
}
