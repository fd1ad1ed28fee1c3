/*
 * Declares a wallpaper feed item for the audio layout: a title, a loading animation, and a plain
 * and a tilting preview image inside a card. It keeps four bound values: an audio preview item, a
 * binding data holder, a drawable source and an events listener. Subclasses implement the setters,
 * and the inflate factory builds the layout through the default component.
 */
package app.ui.binding;

import telmeto.image.TiltingImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import art.cryptowalls.playstore.R;

import app.feed.FeedBindingDataHolder;
import app.feed.FeedEventsListener;
import app.feed.items.AudioPreviewFeedItem;
import drawable.DrawableSource;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WallpaperPreviewBinding3 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView titleText;
    public final LottieAnimationView loadingAnimation;
    public final ImageView previewImage;
    public final TiltingImageView tiltImage;
    public final CardView cardView;
    public AudioPreviewFeedItem mPreviewViewModel;
    public FeedBindingDataHolder mPreviewInfo;
    public DrawableSource mPreviewState;
    public FeedEventsListener mWallpaper;

    /**
     * integer is the local field count for the base binding. Each view argument fills the field of
     * matching type, in order.
     */
    public WallpaperPreviewBinding3(Object bindingComponent, View root, int integer, TextView textView, LottieAnimationView lottieAnimationView, ImageView imageView, TiltingImageView tiltingImageView, CardView cardView) {
        super(bindingComponent, root, integer);
        this.titleText = textView;
        this.loadingAnimation = lottieAnimationView;
        this.previewImage = imageView;
        this.tiltImage = tiltingImageView;
        this.cardView = cardView;
    }

    public abstract void setPreviewState(DrawableSource source);

    public abstract void setPreviewInfo(FeedBindingDataHolder holder);

    public abstract void setWallpaper(FeedEventsListener wallpaper);

    public abstract void setPreviewViewModel(AudioPreviewFeedItem previewViewModel);

    /**
     * There is no matching field in this class, so the subclass decides how the loading flag is
     * kept.
     */
    public abstract void setLoading(boolean flag);

    public static WallpaperPreviewBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WallpaperPreviewBinding3>inflateInternal(inflater, R.layout.item_wallpaper_feed_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
