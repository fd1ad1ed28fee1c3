/*
 * Stateless function that picks the Drawable out of an icon pair; AppItem maps its icon live data
 * through the shared INSTANCE.
 */
package appinfo;

import android.graphics.drawable.Drawable;

import eo.p_2;

import kotlin.Pair;

import yl.l_2;

import app.prefs.base.j_2;

public final class DrawableSelector extends j_2 implements l_2<Pair<Drawable, Integer>, Drawable> {
   public static final DrawableSelector INSTANCE = new DrawableSelector();

   public DrawableSelector() {
      super(1);
   }

   @Override
   public final Drawable n(Pair<Drawable, Integer> pair) {
      p_2.g(pair, "it");
      return (Drawable)pair.getFirst();
   }
}
