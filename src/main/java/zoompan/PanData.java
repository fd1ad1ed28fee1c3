/*
 * Immutable value carrying one pan update: the pan state and the x and y offsets given to
 * ZoomPanManager.onPan. Equality compares the state and both offsets with Float.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ.
 */
package zoompan;

import app.ads.StringBuilderFactory;

import common.HashMixer;

import eo.p_2;

public final class PanData {
    public final PanState panState;
    public final float panOffsetX;
    public final float panOffsetY;

    public PanData(PanState panState, float panOffsetX, float panOffsetY) {
        this.panState = panState;
        this.panOffsetX = panOffsetX;
        this.panOffsetY = panOffsetY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PanData) {
                PanData panData = (PanData) obj;
                if (p_2.b(this.panState, panData.panState) && Float.compare(this.panOffsetX, panData.panOffsetX) == 0 && Float.compare(this.panOffsetY, panData.panOffsetY) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PanState state = this.panState;
        // Mixes the state hash times 31 with panOffsetX through HashMixer.mix, then adds the raw
        // bits of panOffsetY; a null state contributes 0.
        return Float.floatToIntBits(this.panOffsetY) + HashMixer.mix(this.panOffsetX, (state != null ? state.hashCode() : 0) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("PanData(panState=");
        builder.append(this.panState);
        builder.append(", panOffsetX=");
        builder.append(this.panOffsetX);
        builder.append(", panOffsetY=");
        builder.append(this.panOffsetY);
        builder.append(")");
        return builder.toString();
    }
}
