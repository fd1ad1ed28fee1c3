/*
 * Builds two public lookup arrays, each sized to the number of PreviewType constants and indexed
 * by ordinal, that turn MULTI_COLUMN, SINGLE_COLUMN and THUMBNAIL into the case numbers 1, 2 and
 * 3. The static block fills both arrays once, when the class loads. Any constant not named there
 * keeps the default 0.
 */
package app.wallpaper.design;

import telmeto.wallpapers.model.PreviewType;

import app.content.tier.ContentTier;
import render.RenderMode;

// Lookup tables used by switches over preview types, content tiers and modes.
public final class PreviewTypeSwitchMaps {
    /**
     * Indexing by ordinal makes each lookup one array read. For example, THUMBNAIL maps to 3
     * wherever it sits in the enum.
     */
    public static final int[] $SwitchMap$telmeto$wallpapers$model$PreviewType = new int[PreviewType.values().length];
    public static final int[] $SwitchMap$telmeto$wallpapers$model$PreviewType$;

    static {
        PreviewType multiColumn = PreviewType.MULTI_COLUMN;
        $SwitchMap$telmeto$wallpapers$model$PreviewType[multiColumn.ordinal()] = 1;
        PreviewType singleColumn = PreviewType.SINGLE_COLUMN;
        $SwitchMap$telmeto$wallpapers$model$PreviewType[singleColumn.ordinal()] = 2;
        PreviewType thumbnail = PreviewType.THUMBNAIL;
        $SwitchMap$telmeto$wallpapers$model$PreviewType[thumbnail.ordinal()] = 3;
        // Allocated here rather than at its declaration, then filled with the same three values as
        // the first table.
        $SwitchMap$telmeto$wallpapers$model$PreviewType$ = new int[PreviewType.values().length];
        $SwitchMap$telmeto$wallpapers$model$PreviewType$[multiColumn.ordinal()] = 1;
        $SwitchMap$telmeto$wallpapers$model$PreviewType$[singleColumn.ordinal()] = 2;
        $SwitchMap$telmeto$wallpapers$model$PreviewType$[thumbnail.ordinal()] = 3;
        int[] tierMap = new int[ContentTier.values().length];
        ContentTier base = ContentTier.Base;
        tierMap[0] = 1;
        ContentTier bronze = ContentTier.Bronze;
        tierMap[1] = 2;
        ContentTier silver = ContentTier.Silver;
        tierMap[2] = 3;
        ContentTier gold = ContentTier.Gold;
        tierMap[3] = 4;
        ContentTier diamond = ContentTier.Diamond;
        tierMap[4] = 5;
        int[] modeMap = new int[RenderMode.values().length];
        modeMap[0] = 1;
        modeMap[1] = 2;
        modeMap[2] = 3;
    }
}
