/*
 * Maps MediaType ordinals to switch case numbers: Audio to 1, Video to 2, Image to 3, and any
 * other type to 0.
 */
package app.scene.resources;

import telmeto.wallpapers.model.MediaType;

public final class MediaTypeSwitchMap {

    public static final int[] stringLookupTable;

    static {
        int[] sTableBuilder = new int[MediaType.values().length];
        sTableBuilder[MediaType.Audio.ordinal()] = 1;
        sTableBuilder[MediaType.Video.ordinal()] = 2;
        sTableBuilder[MediaType.Image.ordinal()] = 3;
        stringLookupTable = sTableBuilder;
        // A similar table is filled over LoadState ordinals (Loaded 1, Uninitialized 2, Loading 3,
        // Error 0) but kept only in a local.
        int[] loadStateTable = new int[LoadState.values().length];
        loadStateTable[3] = 1;
        loadStateTable[0] = 2;
        loadStateTable[1] = 3;
    }

}
