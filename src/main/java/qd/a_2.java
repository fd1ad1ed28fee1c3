package qd;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Glide's DrawableCrossFadeFactory, built from a duration in milliseconds and whether cross-fading
 * is enabled.
 */
public class a_2 extends DrawableCrossFadeFactory {
    public a_2(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
