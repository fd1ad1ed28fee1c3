/*
 * Produces one of twenty-eight wallpaper and credits objects on demand from a single provider,
 * with switchingField choosing which. The provider's type changes by branch: a settings source,
 * the credits database, a Context, the wallpaper database, a Retrofit instance, a view model, a
 * network repository or a store. Database branches turn a resolved database into one of its DAOs
 * and reject a null DAO. Branch 4 builds the wallpaper Room database itself, and the use-case
 * branches wrap a view model or a store. Every call builds or fetches anew; nothing here caches a
 * result.
 */
package obnovel;

import telmeto.wallpapers.credits.CreditsDatabase;
import telmeto.wallpapers.db.WallpaperDatabase;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import telmeto.wallpapers.network.services.PreviewApiService;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import app.prefs4.SettingsFlows;

import credits.CreditsPurchasedDao;
import credits.CreditsRewardedDao;
import credits.CreditsSpentDao;

import telmeto.wallpapers.dao.AnimatedLayerDao;
import telmeto.wallpapers.dao.AudioLayerDao;
import telmeto.wallpapers.dao.BucketDao;
import telmeto.wallpapers.dao.EntityDao;
import telmeto.wallpapers.dao.RemixImageStore;
import telmeto.wallpapers.dao.RemixRecordDao;
import telmeto.wallpapers.dao.WallpaperDatabaseMigrations;
import telmeto.wallpapers.dao.WallpaperDesignDao;
import telmeto.wallpapers.dao.WallpaperLayerDao;
import telmeto.wallpapers.dao.WallpaperSetDao;
import telmeto.wallpapers.dao.WallpaperVideoLayerDao;

import app.favorites.FavoritesRepository;
import app.favorites.FavoritesStore;

import java.util.Objects;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.preferences.UserPreferences;

import retrofit2.Retrofit;

import app.wallpapers.LoadAllowedWallpapers;
import app.wallpapers.LoadCategoryGroup;
import app.wallpapers.LoadDesign;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadFavoriteRemix;
import app.wallpapers.LoadRemix;
import usecases.LoadRemixes;
import app.wallpapers.LoadRemotePreviewRemix;
import usecases.LoadViewModelState;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.RefreshRemix;

import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;

public final class WallpaperModuleFactory  implements ml.a_2 {
  /**
   * Values 0 through 26 pick a specific branch in get(). Values of 27 and above, and negative
   * values, all produce a FavoritesRepository.
   */
  public final int switchingField;
  /**
   * Despite its name, this provider supplies a different type per branch, e.g. CreditsDatabase for
   * 1–3, Context for 4 and Retrofit for 6.
   */
  public final Provider appStateProvider;

  /**
   * Every case stores the provider the same way, so any int is accepted here.
   */
  public WallpaperModuleFactory(Provider appStateProvider, int switchingField) {
    this.switchingField = switchingField;
    switch (switchingField) {
      case 0:
        this.appStateProvider = appStateProvider;
        return;
      case  1 :
        this.appStateProvider = appStateProvider;
        return;
      case  2:
        this.appStateProvider = appStateProvider;
        return;
      case  3 :
        this.appStateProvider = appStateProvider;
        return;
      case 4 :
        this.appStateProvider = appStateProvider;
        return;
      case 5 :
        this.appStateProvider = appStateProvider;
        return;
      case 6 :
        this.appStateProvider = appStateProvider;
        return;
      case 7 :
        this.appStateProvider = appStateProvider;
        return;
      case 8 :
        this.appStateProvider = appStateProvider;
        return;
      case  9:
        this.appStateProvider = appStateProvider;
        return;
      case  10:
        this.appStateProvider = appStateProvider;
        return;
      case  11:
        this.appStateProvider = appStateProvider;
        return;
      case  12:
        this.appStateProvider = appStateProvider;
        return;
      case  13:
        this.appStateProvider = appStateProvider;
        return;
      case  14:
        this.appStateProvider = appStateProvider;
        return;
      case  15:
        this.appStateProvider = appStateProvider;
        return;
      case 16 :
        this.appStateProvider = appStateProvider;
        return;
      case 17 :
        this.appStateProvider = appStateProvider;
        return;
      case 18 :
        this.appStateProvider = appStateProvider;
        return;
      case 19 :
        this.appStateProvider = appStateProvider;
        return;
      case 20 :
        this.appStateProvider = appStateProvider;
        return;
      case 21 :
        this.appStateProvider = appStateProvider;
        return;
      case 22 :
        this.appStateProvider = appStateProvider;
        return;
      case 23 :
        this.appStateProvider = appStateProvider;
        return;
      case 24 :
        this.appStateProvider = appStateProvider;
        return;
      case 25 :
        this.appStateProvider = appStateProvider;
        return;
      case 26 :
        this.appStateProvider = appStateProvider;
        return;
      default:
        this.appStateProvider = appStateProvider;
    }
  }

  @NonNull
  @Override
  public Object get() {
    // Each cast assumes the provider matches the branch; a wrong type throws ClassCastException
    // here, not at construction.
    switch (switchingField) {
      case 0: {
        final SettingsFlows appState = (SettingsFlows) this.appStateProvider.get();
        // Constructing WallpaperRemixRepository subscribes it to the stored remix JSON, so each
        // call yields a separately subscribed repository with its own list.
        return new WallpaperRemixRepository(appState);
      }
      case 1: {
        // Branches 1–3 read the same CreditsDatabase type and differ only in which DAO accessor
        // they call.
        final CreditsDatabase db = (CreditsDatabase) this.appStateProvider.get();
        final CreditsPurchasedDao creditDao = db.creditDao();
        // A null DAO becomes a NullPointerException with this message rather than a null result.
        // Branches 2, 3, 5 and 7–15 follow the same rule.
        Objects.requireNonNull(creditDao, "Cannot return null from a non-@Nullable @Provides method");
        return creditDao;
      }
      case 2: {
        final CreditsDatabase db = (CreditsDatabase) this.appStateProvider.get();
        final CreditsRewardedDao creditLinkDao = db.creditLinkDao();
        Objects.requireNonNull(creditLinkDao, "Cannot return null from a non-@Nullable @Provides method");
        return creditLinkDao;
      }
      case 3: {
        final CreditsDatabase db = (CreditsDatabase) this.appStateProvider.get();
        final CreditsSpentDao creditSourceDao = db.creditSourceDao();
        Objects.requireNonNull(creditSourceDao, "Cannot return null from a non-@Nullable @Provides method");
        return creditSourceDao;
      }
      case 4: {
        final Context context = (Context)this.appStateProvider.get();
        int sdkVersion = Build.VERSION.SDK_INT;
        // Device-protected storage was added in API 24. On those versions the database file is
        // placed there, which makes it usable before the user first unlocks the device after boot;
        // older versions use the ordinary context.
        final Context storageContext = sdkVersion >= 24 ? context.createDeviceProtectedStorageContext() : context;
        // Each call creates a new builder and a new database object for the file named
        // wallpaper_asset_db. Nothing here caches it, so repeated calls with 4 give separate
        // instances.
        final RoomDatabase.Builder<WallpaperDatabase> roomDatabaseBuilder = Room.databaseBuilder(storageContext, WallpaperDatabase.class, "wallpaper_asset_db");
        // The migrations form a step-by-step chain. For example, a file at version 3 is carried
        // forward through MIGRATION_3_4, MIGRATION_4_5 and each later step the database version
        // requires.
        roomDatabaseBuilder.addMigrations(WallpaperDatabaseMigrations.MIGRATION_1_2, WallpaperDatabaseMigrations.MIGRATION_2_3, WallpaperDatabaseMigrations.MIGRATION_3_4, WallpaperDatabaseMigrations.MIGRATION_4_5, WallpaperDatabaseMigrations.MIGRATION_5_6, WallpaperDatabaseMigrations.MIGRATION_6_7, WallpaperDatabaseMigrations.MIGRATION_7_8);
        // When no registered migration path leads from the on-disk version to the current one,
        // Room drops and recreates the tables. Stored rows are lost rather than the open failing.
        roomDatabaseBuilder.fallbackToDestructiveMigration();
        final WallpaperDatabase database = (WallpaperDatabase) roomDatabaseBuilder.build();
        return database;
      }
      case 5: {
        // Branches 5 and 7–15 read a WallpaperDatabase that already exists from the provider,
        // rather than building one as branch 4 does.
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final BucketDao albumDao = db.albumDao();
        Objects.requireNonNull(albumDao, "Cannot return null from a non-@Nullable @Provides method");
        return albumDao;
      }
      case 6: {
        final Retrofit retrofit = (Retrofit)this.appStateProvider.get();
        // Retrofit generates an implementation of the PreviewApiService interface from its
        // annotations; the cast only narrows the returned Object.
        Object service = retrofit.create(PreviewApiService.class);
        return (PreviewApiService)service;
      }
      case 7: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final RemixRecordDao favoriteDao = db.favoriteDao();
        Objects.requireNonNull(favoriteDao, "Cannot return null from a non-@Nullable @Provides method");
        return favoriteDao;
      }
      case 8: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final WallpaperLayerDao tagDao = db.tagDao();
        Objects.requireNonNull(tagDao, "Cannot return null from a non-@Nullable @Provides method");
        return tagDao;
      }
      case 9: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final WallpaperSetDao layerDao = db.layerDao();
        Objects.requireNonNull(layerDao, "Cannot return null from a non-@Nullable @Provides method");
        return layerDao;
      }
      case 10: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final EntityDao mediaDao = db.mediaDao();
        Objects.requireNonNull(mediaDao, "Cannot return null from a non-@Nullable @Provides method");
        return mediaDao;
      }
      case 11: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final RemixImageStore scheduleDao = db.scheduleDao();
        Objects.requireNonNull(scheduleDao, "Cannot return null from a non-@Nullable @Provides method");
        return scheduleDao;
      }
      case 12: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final AnimatedLayerDao categoryDao = db.categoryDao();
        Objects.requireNonNull(categoryDao, "Cannot return null from a non-@Nullable @Provides method");
        return categoryDao;
      }
      case 13: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final AudioLayerDao collectionDao = db.collectionDao();
        Objects.requireNonNull(collectionDao, "Cannot return null from a non-@Nullable @Provides method");
        return collectionDao;
      }
      case 14: {
        final WallpaperDatabase db =(WallpaperDatabase) this.appStateProvider.get();
        final WallpaperDesignDao playlistDao = db.playlistDao();
        Objects.requireNonNull(playlistDao, "Cannot return null from a non-@Nullable @Provides method");
        return playlistDao;
      }
      case 15: {
        final WallpaperDatabase db = (WallpaperDatabase) this.appStateProvider.get();
        final WallpaperVideoLayerDao historyDao = db.historyDao();
        Objects.requireNonNull(historyDao, "Cannot return null from a non-@Nullable @Provides method");
        return historyDao;
      }
      case 16: {
        final WallpaperViewModel viewModel = (WallpaperViewModel) this.appStateProvider.get();
        // Branches 16–19, 21, 22, 24 and 26 each wrap a WallpaperViewModel in a different use
        // case, and every call gives a new wrapper.
        return new RefreshDesignsWithObnovel(viewModel);
      }
      // From here on the cases have no braces, so their locals share the switch scope and each
      // needs a distinct name.
      case 17:
        final WallpaperViewModel categoryViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new LoadCategoryGroup(categoryViewModel);
      case 18:
        final WallpaperViewModel designViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new LoadDesign(designViewModel);
      case 19:
        final WallpaperViewModel designObnovelViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new LoadDesignWithObnovel(designObnovelViewModel);
      case 20:
        final WallpaperNetworkRepository networkRepository = (WallpaperNetworkRepository)this.appStateProvider.get();
        // Unlike the branches around it, this one reads a WallpaperNetworkRepository instead of a
        // view model.
        return new LoadRemotePreviewRemix(networkRepository);
      case 21:
        final WallpaperViewModel remixViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new LoadRemix(remixViewModel);
      case 22:
        final WallpaperViewModel refreshViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new RefreshRemix(refreshViewModel);
      case 23:
        final FavoritesStore favoritesStore = (FavoritesStore)this.appStateProvider.get();
        // Reads a FavoritesStore; branch 25 likewise reads a RemixStore instead of a view model.
        return new LoadFavoriteRemix(favoritesStore);
      case 24:
        final WallpaperViewModel allowedViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new LoadAllowedWallpapers(allowedViewModel);
      case 25:
        final RemixStore remixStore = (RemixStore)this.appStateProvider.get();
        return new LoadRemixes(remixStore);
      case 26:
        final WallpaperViewModel containerViewModel = (WallpaperViewModel)this.appStateProvider.get();
        return new LoadViewModelState(containerViewModel);
      default:
        // Reached for any value not listed above, including negatives. It builds a
        // FavoritesRepository from UserPreferences.
        final UserPreferences userPreferences = (UserPreferences)this.appStateProvider.get();
        final FavoritesRepository repository = new FavoritesRepository(userPreferences);
        return repository;
    }
  }
}
