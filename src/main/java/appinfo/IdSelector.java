/*
 * Stateless function that picks the Integer half of an icon pair, unboxed and then reboxed;
 * AppItem maps its icon live data through INSTANCE.
 */
package appinfo;

import android.graphics.drawable.Drawable;

import eo.p_2;

import kotlin.Pair;

import yl.l_2;

import app.prefs.base.j_2;

public final class IdSelector extends j_2 implements l_2<Pair<Drawable, Integer>, Integer> {
   public static final IdSelector INSTANCE = new IdSelector();

   public IdSelector() {
      super(1);
   }

   @Override
   public final Integer n(Pair<Drawable, Integer> pair) {
      p_2.g(pair, "it");
      return ((Number)pair.getSecond()).intValue();
   }
}
