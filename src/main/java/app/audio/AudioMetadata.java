/*
 * Holds no fields. equals checks the type and then compares only constant nulls, and toString
 * lists id, mediaUri, title, artist, album and albumArtUri as null.
 */
package app.audio;

import eo.Intrinsics;

public final class AudioMetadata {

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioMetadata) {
                if (Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns a constant 0 because equals reads no instance state, so the hash stays
        // consistent with it.
        return 0;
    }

    @Override
    public String toString() {
        return "AudioMetadata(id=" + null + ", mediaUri=" + null + ", title=" + null + ", artist=" + null + ", album=" + null + ", albumArtUri=" + null + ")";
    }
}
