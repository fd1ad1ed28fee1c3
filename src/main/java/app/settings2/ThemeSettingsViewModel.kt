/*
 * Builds the rows of the theme settings screen and keeps one boolean LiveData per theme style in
 * step with the stored style preference. The init block first publishes nine rows, then subscribes
 * to the style preference and to the theme repository's themes. Each style change rewrites the
 * selection flags, and each new theme descriptor copies its preview image into the image row.
 * onCleared releases both the subscription and the forever observer, so neither outlives the view
 * model.
 */
package app.settings2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.prefs2.SubscriptionGroup
import app.prefs3.ExtraSettings
import settings.ImageSettingsItem
import settings.ImageSettingsState
import settings.SettingsItem
import settings.SettingsState
import app.strings.StringSource
import app.update2.requireValue
import art.cryptowalls.playstore.R
import app.prefs.live.setValueIfNew
import theme.ThemeDescriptor
import theme.ThemeRepository
import theme.ThemeStyle

class ThemeSettingsViewModel(
  @JvmField val stringRepository: StringSource,
  @JvmField val preferenceStorage: ExtraSettings,
  @JvmField val themeDescriptorProvider: ThemeRepository
) : ViewModel() {

  /**
   * Each flag reads currentTheme, which works here although declared below because it is a getter
   * with no backing field over the constructor-supplied preference.
   */
  @JvmField val lightThemeSelected = MutableLiveData(currentTheme == ThemeStyle.LIGHT)
  @JvmField val darkThemeSelected = MutableLiveData(currentTheme == ThemeStyle.DARK)
  @JvmField val systemThemeSelected = MutableLiveData(currentTheme == ThemeStyle.SYSTEM)
  @JvmField val wallpaperThemeSelected = MutableLiveData(currentTheme == ThemeStyle.WALLPAPER)
  @JvmField val wallpaperDimSelected = MutableLiveData(currentTheme == ThemeStyle.WALLPAPER_DIM)
  @JvmField val wallpaperBlurSelected = MutableLiveData(currentTheme == ThemeStyle.WALLPAPER_BLUR)
  /**
   * Read once here; the style subscription in init never updates it.
   */
  @JvmField val hasCustomSetting = MutableLiveData(preferenceStorage.userSettingU.value())
  /**
   * The initial rule here is "DARK or SYSTEM", the same rule the subscription below uses.
   */
  @JvmField val darkThemeActive =
    MutableLiveData(currentTheme == ThemeStyle.DARK || currentTheme == ThemeStyle.SYSTEM)

  /**
   * Empty until init assigns the nine rows.
   */
  val settingsItems: MutableLiveData<List<SettingsItem>> = MutableLiveData()

  /**
   * Runs on every themes emission and mutates the existing ImageSettingsState objects in place,
   * then publishes a new list holding the same item instances.
   */
  val themeDescriptorObserver = object : Observer<ThemeDescriptor> {
    override fun onChanged(themeDescriptor: ThemeDescriptor) {

      val settingsItems = settingsItems.requireValue().map {
        val settingsData = it.data

        if (settingsData is ImageSettingsState) {
          // An Int preview goes to imageRes and a String goes to imageUrl; any other type leaves
          // the row's image unchanged.
          when (val preview = themeDescriptor.previewImage) {
            is Int -> settingsData.imageRes = preview
            is String -> settingsData.imageUrl = preview
          }
        }
        return@map it
      }

      this@ThemeSettingsViewModel.settingsItems.value = settingsItems
    }
  }

  /**
   * Holds the preference subscription so onCleared can cancel it.
   */
  val disposables = SubscriptionGroup()

  init {

    // The list order is the display order: image summary, six radio rows, a divider with a blank
    // state, then the black theme row with the plain item layout.
    val settingsItems = listOf(
      ImageSettingsItem(
        ImageSettingsState().also { ThemeSummaryLambda(this@ThemeSettingsViewModel).invoke(it) }
      ),
      SettingsItem(
        SettingsState().also { LightThemeItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item_radiobutton
      ),
      SettingsItem(
        SettingsState().also { DarkThemeItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item_radiobutton
      ),
      SettingsItem(
        SettingsState().also { SystemThemeItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item_radiobutton
      ),
      SettingsItem(
        SettingsState().also { WallpaperItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item_radiobutton
      ),
      SettingsItem(
        SettingsState().also { WallpaperDimItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item_radiobutton
      ),
      SettingsItem(
        SettingsState().also { WallpaperBlurItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item_radiobutton
      ),
      SettingsItem(SettingsState(), R.layout.view_settings_divider),
      SettingsItem(
        SettingsState().also { BlackThemeItemLambda(this@ThemeSettingsViewModel).invoke(it) },
        R.layout.view_settings_item
      )
    )

    // This value must be in place before the observer is registered below, because the observer's
    // requireValue reads it.
    this.settingsItems.value = settingsItems

    // A switch from LIGHT to DARK changes lightThemeSelected to false and both darkThemeSelected
    // and darkThemeActive to true, leaving the other four flags at false.
    disposables.add(
      preferenceStorage.userSettingA0Style.observe(null, true) { theme ->
        lightThemeSelected.setValueIfNew(theme == ThemeStyle.LIGHT)
        darkThemeSelected.setValueIfNew(theme == ThemeStyle.DARK)

        systemThemeSelected.setValueIfNew(theme == ThemeStyle.SYSTEM)

        wallpaperThemeSelected.setValueIfNew(theme == ThemeStyle.WALLPAPER)

        wallpaperDimSelected.setValueIfNew(theme == ThemeStyle.WALLPAPER_DIM)

        wallpaperBlurSelected.setValueIfNew(theme == ThemeStyle.WALLPAPER_BLUR)

        darkThemeActive.setValueIfNew(theme == ThemeStyle.DARK || theme == ThemeStyle.SYSTEM)
      }
    )

    // observeForever has no lifecycle owner, so this registration stays until it is removed in
    // onCleared.
    themeDescriptorProvider.themes.observeForever(themeDescriptorObserver)
  }

  /**
   * Without removing the observer, the repository's LiveData would keep this view model referenced
   * after it is cleared.
   */
  override fun onCleared() {
    disposables.cancel()
    themeDescriptorProvider.themes.removeObserver(themeDescriptorObserver)
  }

  /**
   * Reads the preference on every access rather than caching it.
   */
  val currentTheme: ThemeStyle
    get() = preferenceStorage.userSettingA0Style.value()
}
