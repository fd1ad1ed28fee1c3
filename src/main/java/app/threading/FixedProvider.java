/*
 * An OkHttp listener factory that returns one shared EventListener for every call.
 */
package app.threading;

import okhttp3.Call;
import okhttp3.EventListener;

public final class FixedProvider implements EventListener.Factory {

   public final EventListener provider;

   public FixedProvider(EventListener provider) {
      this.provider = provider;
   }

   @Override
   public EventListener create(Call layer) {
      return provider;
   }
}
