package telmeto.remoteconfig;

import app.logging.Logger2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Loads nothing: update returns Unit.INSTANCE at once, and every construction logs an error line.
 */
public final class RemoteConfigPreset implements ConfigPreset {
   public RemoteConfigPreset() {
      Logger2.error("[FirebaseRemoteConfig] using RemoteConfigPreset...");
   }

   public Object update(Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }
}
