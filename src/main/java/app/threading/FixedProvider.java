package app.threading;

import cp.f_2;
import cp.s_2;

/**
 * Returns the same provider for every layer; the layer argument is ignored.
 */
public final class FixedProvider implements s_2.b_2 {

   public final s_2 provider;

   public FixedProvider(s_2 provider) {
      this.provider = provider;
   }

   @Override
   public s_2 a(f_2 layer) {
      return provider;
   }
}
