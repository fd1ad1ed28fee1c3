/*
 * Holds one audio layer as an immutable value: its audio URL, parallax scale, remix id, order and
 * an optional media string. Equality, hashing and the text form each cover these five fields in
 * the same order.
 */
package app.wallpaper.layer;

import eo.p_2;
import common.HashMixer;
import app.ads.StringBuilderFactory;
import app.ads.StringBuilders;

public final class WallpaperAudioLayerEntity {
    public final String audioUrl;
    public final float parallaxScale;
    public final String wallpaperRemixId;
    public final int layerOrder;
    public final String wallpaperLayerMedia;

    /**
     * Only audioUrl and wallpaperRemixId are passed to p_2.g, each with its name.
     * wallpaperLayerMedia is stored as given.
     */
    public WallpaperAudioLayerEntity(String audioUrl, float parallaxScale, String wallpaperRemixId, int layerOrder, String wallpaperLayerMedia) {
        p_2.g(audioUrl, "audioUrl");
        p_2.g(wallpaperRemixId, "wallpaperRemixId");
        this.audioUrl = audioUrl;
        this.parallaxScale = parallaxScale;
        this.wallpaperRemixId = wallpaperRemixId;
        this.layerOrder = layerOrder;
        this.wallpaperLayerMedia = wallpaperLayerMedia;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WallpaperAudioLayerEntity) {
                WallpaperAudioLayerEntity wallpaperAudioLayerEntity = (WallpaperAudioLayerEntity) other;
                // parallaxScale uses Float.compare, so 0.0f and -0.0f differ while two NaN values
                // match. The remaining fields are checked in declaration order, stopping at the
                // first mismatch.
                if (p_2.b(this.audioUrl, wallpaperAudioLayerEntity.audioUrl) && Float.compare(this.parallaxScale, wallpaperAudioLayerEntity.parallaxScale) == 0 && p_2.b(this.wallpaperRemixId, wallpaperAudioLayerEntity.wallpaperRemixId) && this.layerOrder == wallpaperAudioLayerEntity.layerOrder && p_2.b(this.wallpaperLayerMedia, wallpaperAudioLayerEntity.wallpaperLayerMedia)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String audioUrl = this.audioUrl;
        // The hash starts from audioUrl's hash times 31, which is passed with parallaxScale and 31
        // to HashMixer.mixFloat. A null string counts as 0 here and below.
        int result = HashMixer.mixFloat(this.parallaxScale, (audioUrl != null ? audioUrl.hashCode() : 0) * 31, 31);
        String wallpaperRemixId = this.wallpaperRemixId;
        result = (((result + (wallpaperRemixId != null ? wallpaperRemixId.hashCode() : 0)) * 31) + this.layerOrder) * 31;
        String wallpaperLayerMedia = this.wallpaperLayerMedia;
        // With a null media string, the result is just the running value left after layerOrder's
        // multiply.
        return result + (wallpaperLayerMedia != null ? wallpaperLayerMedia.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("WallpaperAudioLayerEntity(audioUrl=");
        builder.append(this.audioUrl);
        builder.append(", parallaxScale=");
        builder.append(this.parallaxScale);
        builder.append(", wallpaperRemixId=");
        builder.append(this.wallpaperRemixId);
        builder.append(", layerOrder=");
        builder.append(this.layerOrder);
        builder.append(", wallpaperLayerMedia=");
        // The last field and the closing parenthesis go to StringBuilders.appendAndToString, whose
        // returned text is the result.
        return StringBuilders.appendAndToString(builder, this.wallpaperLayerMedia, ")");
    }
}
