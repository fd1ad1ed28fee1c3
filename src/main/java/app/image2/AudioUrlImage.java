/*
 * Image whose source, equality key and hash are all its audio URL string.
 */
package app.image2;

import eo.p_2;

import app.prefs.base.e_2;

import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

public final class AudioUrlImage extends Image {
    public final String audioUrl;

    /**
     * The no-argument form uses an empty URL.
     */
    public AudioUrlImage() {
        super((e_2) null);
        this.audioUrl = "";
    }

    public AudioUrlImage(String audioUrl) {
        super((e_2) null);
        this.audioUrl = audioUrl;
    }

    public String getSource() {
        return this.audioUrl;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other must be an AudioUrlImage
        // and p_2.b is given both URLs.
        if (this != other) {
            return (other instanceof AudioUrlImage) && p_2.b(this.audioUrl, ((AudioUrlImage) other).audioUrl);
        }
        return true;
    }

    public int hashCode() {
        String str = this.audioUrl;
        // The one-argument constructor stores its argument unchecked, so a null URL is possible
        // and hashes to 0.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return StringBuilders.finish(StringBuilderFactory.create("AudioUrlImage(audioUrl="), this.audioUrl, ")");
    }
}
