/*
 * Stores favourite wallpaper ids as a single "," separated string in a user preference and exposes
 * them as a live list of WallpaperRemixId. addFavorites and setFavorite read the current ids
 * through getFavoriteIds, build a new set and write the whole string back to the preference. The
 * constructor registers FavoritesObserver on that preference; when called, it re-reads the ids and
 * pushes a fresh list into favorites, which is what getFavorites and isFavorite read.
 */
package app.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import app.prefs2.MutablePreference;
import app.prefs2.Preference;
import app.preferences.UserPreferences;
import app.update2.AppUtilsKt;
import app.wallpaper.design.WallpaperId;

import eo.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import no.n_2;

import kotlin.collections.SetsKt;
import ol.k_2;
import ol.o_2;

import yl.l_2;

import app.prefs.base.j_2;

/**
 * Provides access to the user's favorited wallpapers, persisted in the user preferences
 * as a comma-separated list and supporting change observation.
 */
public final class FavoritesRepository implements FavoritesStore {

  /**
   * Holds the list last pushed by FavoritesObserver; getFavorites hands it out typed as LiveData.
   */
  public final y_2<List<WallpaperId.WallpaperRemixId>> favorites = new y_2<>();
  public final UserPreferences preferences;

  public FavoritesRepository(UserPreferences userPreferences) {
    p_2.g(userPreferences, "userPreferences");
    this.preferences = userPreferences;
    // Observation starts here, so the favorites list is filled only by the observer callback, not
    // by the write methods.
    Preference.DefaultImpls.observe(preferences.getFavoritesPreference(), null, false, new FavoritesObserver(), 1, null);
  }

  @Override
  public LiveData<List<WallpaperId.WallpaperRemixId>> getFavorites() {
    return this.favorites;
  }

  @Override
  public boolean isFavorite(WallpaperId.WallpaperRemixId wallpaperRemixId) {
    p_2.g(wallpaperRemixId, "id");
    return AppUtilsKt.requireValue(this.favorites).contains(wallpaperRemixId);
  }

  @Override
  public void addFavorites(List<WallpaperId.WallpaperRemixId> favoritedIds) {
    p_2.g(favoritedIds, "favoritedIds");
    Set<String> favoriteIds = getFavoriteIds();
    MutablePreference<String> preference = preferences.getFavoritesPreference();
    ArrayList list = new ArrayList();
    // Ids already stored are filtered out first; the set union then keeps the stored ids in their
    // order, appends the new ones and drops repeats within favoritedIds.
    for (Object element : favoritedIds) {
      if (!favoriteIds.contains(((WallpaperId.WallpaperRemixId) element).idString)) {
        list.add(element);
      }
    }
    ArrayList ids = new ArrayList(k_2.U(list, 10));
    for (Object next : list) {
      ids.add(((WallpaperId.WallpaperRemixId) next).idString);
    }
    Set<String> plus = SetsKt.plus(favoriteIds, ids);
    // The "," passed here is the same separator that getFavoriteIds passes when reading the value
    // back.
    preference.setValue(o_2.u0(plus, ",", null, null, 0, null, null, 62));
  }

  /**
   * Sets the favorite state of the given wallpaper and returns whether the stored favorites changed.
   */
  @Override
  public boolean setFavorite(
          WallpaperId.WallpaperRemixId wallpaperRemixId, boolean isFavorite) {
    p_2.g(wallpaperRemixId, "id");
    String idToString = wallpaperRemixId.idString;
    Set<String> mutableSet = getFavoriteIds();
    // Returns true only when something is written: adding an id already present, or removing one
    // that is absent, leaves the preference untouched and returns false.
    if (isFavorite) {
      if (!mutableSet.contains(idToString)) {
        Set<String> set = SetsKt.plus(mutableSet, idToString);
        MutablePreference<String> preference = preferences.getFavoritesPreference();
        preference.setValue(o_2.u0(set, ",", null, null, 0, null, null, 62));
        return true;
      }
      return false;
    }
    if (!mutableSet.contains(idToString)) {
      return false;
    }
    MutablePreference mutablePreference = preferences.getFavoritesPreference();
    p_2.g(mutableSet, "$this$minus");
    // The remaining ids go into a new LinkedHashSet, so their stored order is kept in the
    // rewritten string.
    Collection minus = new LinkedHashSet(wi.a_2.F(mutableSet.size()));
    boolean removed = false;
    for (String element : mutableSet) {
      // Only the first matching id is dropped.
      if (!removed && p_2.b(element, idToString)) {
        removed = true;
      } else {
        minus.add(element);
      }
    }
    mutablePreference.setValue(o_2.u0(minus, ",", null, null, 0, null, null, 62));
    return true;
  }

  public final Set<String> getFavoriteIds() {
    Iterable split = n_2.q0((CharSequence) preferences.getFavoritesPreference().value(), new String[]{","}, false, 0, 6);
    Collection mutableList = new ArrayList();
    for (Object next : split) {
      // Pieces of length zero are skipped, so only non-empty ids reach the returned set.
      if (((String) next).length() > 0) {
        mutableList.add(next);
      }
    }
    return o_2.T0(mutableList);
  }

  private final class FavoritesObserver extends j_2 implements l_2 {
    @Override
    public Object n(Object value) {
      p_2.g((String) value, "it");
      y_2 liveData = favorites;
      // The ids are re-read from the preference rather than taken from the callback argument, then
      // each is wrapped in a WallpaperRemixId in set order.
      Set<String> ids = getFavoriteIds();
      ArrayList list = new ArrayList(k_2.U(ids, 10));
      for (String id : ids) {
        list.add(new WallpaperId.WallpaperRemixId(id));
      }

      liveData.m(list);
      return kotlin.Unit.INSTANCE;
    }

    FavoritesObserver() {
      super(1);
    }
  }
}
