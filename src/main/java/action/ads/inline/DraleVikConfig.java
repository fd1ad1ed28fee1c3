package action.ads.inline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Transformation;

/**
 * How an inline ad is drawn: the layout its view is inflated from and the transformations applied
 * to its main image and its icon (either may be null).
 */
public class DraleVikConfig {
    public final int adStyle;
    public final Transformation imageTransformation;
    public final Transformation iconTransformation;

    public DraleVikConfig(int adStyle, Transformation imageTransformation, Transformation iconTransformation) {
        this.adStyle = adStyle;
        this.imageTransformation = imageTransformation;
        this.iconTransformation = iconTransformation;
    }

    /** The layout resource of the ad view. */
    public int getAdStyle() {
        return adStyle;
    }

    public View inflateAd(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(adStyle, parent, false);
    }

    public Transformation getImageTransformation() {
        return imageTransformation;
    }

    public Transformation getIconTransformation() {
        return iconTransformation;
    }
}
