/*
 * Maps each PreviewType ordinal to a fixed case number for switch statements: MULTI_COLUMN to 1,
 * SINGLE_COLUMN to 2 and THUMBNAIL to 3. Any other constant stays 0.
 */
package app.feed;

import telmeto.wallpapers.model.PreviewType;

public final class PreviewTypeMapping {
   public static final int[] $SwitchMap$telmeto$wallpapers$model$PreviewType = new int[PreviewType.values().length];

   static {
      $SwitchMap$telmeto$wallpapers$model$PreviewType[PreviewType.MULTI_COLUMN.ordinal()] = 1;
      $SwitchMap$telmeto$wallpapers$model$PreviewType[PreviewType.SINGLE_COLUMN.ordinal()] = 2;
      $SwitchMap$telmeto$wallpapers$model$PreviewType[PreviewType.THUMBNAIL.ordinal()] = 3;
   }
}
