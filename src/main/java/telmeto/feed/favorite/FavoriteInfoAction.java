package telmeto.feed.favorite;

import art.cryptowalls.playstore.R;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.prefs.convert.ValueConverter;

import app.prefs.live.ViewAnimations;

import settings.SettingsState;

public final class FavoriteInfoAction
  extends Lambda implements ValueConverter
{

  public final FavoriteOwner owner;


  public FavoriteInfoAction( FavoriteOwner owner )
  {
    super( 1 );
    this.owner = owner;
  }


  @Override
  public Object invoke( Object o )
  {
    // The single argument must be a SettingsState, or the cast throws ClassCastException. The
    // return value is always Unit.INSTANCE.
    SettingsState settingsState = (SettingsState) o;
    CharSequence text = owner.resources.getText(
        R.string.favorite_info );
    ViewAnimations.setValueIfNew( settingsState.titleData, text );
    return Unit.INSTANCE;
  }

}
