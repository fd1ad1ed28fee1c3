package telmeto.application

import app.base.BaseInjectingApplication
import app.di.MainApplicationInjector
import app.lockscreen.DeviceLockState
import app.playlist.PlaylistManager
import app.preferences.UserPreferences
import app.process.ProcessInfo
import app.shortcuts.ShortcutSync
import app.time.TimestampSource
import app.values.ValueSource
import app.wallpaper.WallpaperController
import app.wallpapers.repository.WallpaperViewModel
import dagger.Lazy
import telmeto.image.glide.cache.GlideDiskCacheProvider
import telmeto.image.glide.cache.GlideLruDiskCache
import telmeto.image.repository.BitmapLoader
import telmeto.remoteconfig.RemoteConfigPreset
import telmeto.wallpaperui.quicksettings.TileServiceProvider
import telmeto.wallpaperui.quicksettings.TileStateStore
import telmeto.wallpapers.diskbootcache.DirectBootCacheManager
import theme.ThemeRepository
import wallpaper.remix.WallpaperRepository

/**
 * The application. onCreate (in BaseInjectingApplication) builds the graph and injects the fields
 * below; most of them are held only so the app-wide objects are created once, at start.
 */
class MainApplication : BaseInjectingApplication(), GlideDiskCacheProvider, TileServiceProvider {

    /**
     * Set once by injectIfNeeded(); null until the graph has been built.
     */
    @JvmField
    var appComponent: MainApplicationInjector? = null

    lateinit var authService: WallpaperViewModel

    lateinit var directBootCacheManager: DirectBootCacheManager

    lateinit var wallpaperController: WallpaperController

    lateinit var wallpaperRepository: WallpaperRepository

    lateinit var bitmapLoader: Lazy<BitmapLoader>

    lateinit var deviceLockState: DeviceLockState

    lateinit var playlistManager: PlaylistManager

    lateinit var shortcutSync: ShortcutSync

    lateinit var diskCache: GlideLruDiskCache

    lateinit var themeRepository: ThemeRepository

    lateinit var userPreferences: Lazy<UserPreferences>

    lateinit var applicationLifecycleObserver: ApplicationLifecycleObserver

    lateinit var processInfo: ProcessInfo

    lateinit var configPreset: telmeto.remoteconfig.ConfigPreset

    lateinit var valueStore: ValueSource

    lateinit var timestampSource: TimestampSource

    /**
     * The theme source MainActivity reads before it inflates its layout.
     */
    val themeDescriptorProvider: ThemeRepository
        get() {
            injectIfNeeded()
            return themeRepository
        }

    override fun glideDiskCache(): GlideLruDiskCache {
        injectIfNeeded()
        return diskCache
    }

    private val tileStateStore by lazy {
        TileStateStore(this) { injectIfNeeded(); (appComponent as app.di.AppComponent2).navigationActionsProvider.get() }
    }

    override val settings: TileStateStore get() = tileStateStore

    override val preferences: TileStateStore get() = tileStateStore

    override val tileRegistry: TileStateStore get() = tileStateStore
}
