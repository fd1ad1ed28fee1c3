/*
 * One-argument Kotlin function that writes the favorite info string into a settings state's title
 * data.
 */
package telmeto.feed.favorite;

import art.cryptowalls.playstore.R;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.prefs.live.ViewAnimations;

import settings.SettingsState;

public final class FavoriteInfoAction
  extends Lambda implements Function1
{

  public final WallpaperFavoriteItemsViewModel owner;


  public FavoriteInfoAction( WallpaperFavoriteItemsViewModel owner )
  {
    super( 1 );
    this.owner = owner;
  }


  @Override
  public Object invoke( Object o )
  {
    // The argument must be a SettingsState, or the cast throws a ClassCastException.
    SettingsState settingsState = (SettingsState) o;
    CharSequence text = owner.getStringRepository().resources.getCharSequence(
        R.string.favorite_info );
    ViewAnimations.setValueIfNew( settingsState.titleData, text );
    // Function1 callers expect a return value, so Unit.INSTANCE is returned in place of one.
    return Unit.INSTANCE;
  }

}
