/*
 * Singleton function that returns its non-null argument unchanged. ProcessPreferencesImpl maps the
 * secondary string preference's LiveData through INSTANCE, so values pass through untouched.
 */
package app.prefs3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityThree extends Lambda<Object> implements Function1<Object, Object> {
   public static final IdentityThree INSTANCE = new IdentityThree();

   public IdentityThree() {
      super(1);
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it;
   }
}
