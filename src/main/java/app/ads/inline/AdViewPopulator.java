/*
 * Fills a newly created native ad view from the adapter's ad data, then hands it to the main
 * thread to be attached. run() has the handle's adapter build the view, binds each asset view it
 * finds, registers a layout listener and logs the elapsed time. It then posts a second runnable to
 * the handle's main handler. That runnable does nothing once the handle is destroyed; otherwise it
 * registers the view with the ad and either releases it or fades it into the parent layout. The
 * two steps share the handle, the parent layout and the new ad view.
 */
package app.ads.inline;

import action.ads.inline.AdState;
import action.ads.inline.DraleVikHandle;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import art.cryptowalls.playstore.R;

import com.google.android.material.button.MaterialButton;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.time.OperationTimestamp;
import app.time.Tracer;

import eo.p_2;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public final class AdViewPopulator implements Runnable {
    public final DraleVikHandle handle;
    public final DraleVikLayout parentView;

    public AdViewPopulator(DraleVikHandle draleVikHandle, DraleVikLayout draleVikLayout) {
        this.handle = draleVikHandle;
        this.parentView = draleVikLayout;
    }

    @Override
    public final void run() {
        // The adapter supplies the ad data, image loader, config and event sink used below;
        // requireNonNull fails fast if the handle has none.
        DraleVikAdapter adapter = this.handle.adapter;
        Context context = this.parentView.getContext();
        p_2.f(context, "parentView.context");
        Objects.requireNonNull(adapter);
        p_2.g(context, "context");
        // The start time is taken before the view is created, so the populateAdView() log covers
        // both creation and binding.
        OperationTimestamp timestamp = adapter.eventSink.getStartTime();
        // The adapter's nativeAd must already be set, because every field below reads from it.
        final DraleVikView adView = adapter.createNativeAd(context);
        NativeAdDescriptor nativeAdDescriptor = adapter.nativeAd;
        p_2.e(nativeAdDescriptor);
        NativeAdDescriptor ad = nativeAdDescriptor;
        View mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.ad_image);
        // When the layout has a media view, it is always hidden (8 is View.GONE); the ad shows
        // through the plain image view instead.
        if (mediaView != null) {
            mediaView.setVisibility(8);
        }
        if (imageView != null) {
            adView.setImageView(imageView);
            List<ImageRequest> images = ad.getImages();
            // A null or empty list hides the image view. Otherwise only the first entry is displayed.
            if (images != null && !images.isEmpty()) {
                imageView.setVisibility(0);
                ImageLoader imageLoader = adapter.imageLoader;
                ImageRequest imageRequest = images.get(0);
                p_2.e(imageRequest);
                // The image uses the config's image transformation; the icon below uses the icon
                // transformation.
                imageLoader.display(imageRequest, imageView, adapter.config.getImageTransformation());
            } else {
                imageView.setVisibility(8);
            }
        }
        // Each asset view is looked up by id and handed to the ad view. Every getter result below
        // is null-checked, so a layout without that id skips the field. A widget of the wrong type
        // fails its cast with ClassCastException.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setAppIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarsView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        TextView textView = (TextView) adView.getHeadlineView();
        if (textView != null) {
            textView.setText(ad.getHeadline());
        }
        Button button = (Button) adView.getCtaButtonView();
        if (button != null) {
            CharSequence callToAction = ad.getCallToAction();
            // Only a non-null, zero-length call to action hides the button; a null value takes the
            // visible branch and is passed to setText.
            if (callToAction != null && callToAction.length() == 0) {
                button.setVisibility(8);
            } else {
                button.setVisibility(0);
                button.setText(ad.getCallToAction());
                ImageRequest icon = ad.getLogo();
                Drawable drawable = icon != null ? icon.getDrawable() : null;
                // The logo drawable becomes the button icon only on a MaterialButton; a plain
                // Button, or a missing logo or drawable, leaves the icon as it was.
                if (drawable != null && (button instanceof MaterialButton)) {
                    ((MaterialButton) button).setIcon(drawable);
                }
            }
        }
        TextView bodyView = (TextView) adView.getBodyView();
        if (bodyView != null) {
            // TextUtils.isEmpty hides the body for both null and empty text. Price, store and
            // advertiser below are hidden only for null, so an empty string still shows as an
            // empty visible view.
            if (TextUtils.isEmpty(ad.getBody())) {
                bodyView.setVisibility(8);
            } else {
                bodyView.setText(ad.getBody());
                bodyView.setVisibility(0);
            }
        }
        ImageView iconView = (ImageView) adView.getIconView();
        if (iconView != null) {
            ImageRequest iconRequest = ad.getIcon();
            if (iconRequest == null) {
                iconView.setVisibility(8);
            } else {
                iconView.setVisibility(0);
                adapter.imageLoader.display(iconRequest, iconView, adapter.config.getIconTransformation());
            }
        }
        TextView priceView = (TextView) adView.getPriceView();
        if (priceView != null) {
            CharSequence price = ad.getPrice();
            if (price == null) {
                priceView.setVisibility(8);
            } else {
                priceView.setVisibility(0);
                priceView.setText(price);
            }
        }
        TextView storeView = (TextView) adView.getStoreView();
        if (storeView != null) {
            CharSequence store = ad.getStore();
            if (store == null) {
                storeView.setVisibility(8);
            } else {
                storeView.setVisibility(0);
                storeView.setText(store);
            }
        }
        RatingBar ratingBar = (RatingBar) adView.getRatingView();
        if (ratingBar != null) {
            Double starRating = ad.getStarRating();
            if (starRating == null) {
                ratingBar.setVisibility(8);
            } else {
                // RatingBar takes a float, so the Double is narrowed; for example, 4.5 becomes
                // 4.5f.
                ratingBar.setRating((float) starRating.doubleValue());
                ratingBar.setVisibility(0);
            }
        }
        TextView advertiser = (TextView) adView.getAdvertiserView();
        if (advertiser != null) {
            String advertiserName = ad.getAdvertiser();
            if (advertiserName == null) {
                advertiser.setVisibility(8);
            } else {
                advertiser.setText(advertiserName);
                advertiser.setVisibility(0);
            }
        }
        // The listener holds the ad view only through a weak reference, so registering it on the
        // root view's tree observer does not by itself keep the view reachable.
        WeakReference adViewReference = new WeakReference<>(adView);
        Rect viewBounds = new Rect();
        ViewTreeObserver viewTreeObserver = adView.getRootView().getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new TouchDelegateLayoutListener(adapter, adViewReference, viewTreeObserver, viewBounds));
        Tracer tracer = adapter.eventSink;
        // The name of the current thread is the single argument logged with the elapsed time.
        Object[] objArr = new Object[1];
        Thread currentThread = Thread.currentThread();
        p_2.f(currentThread, "Thread.currentThread()");
        objArr[0] = currentThread.getName();
        tracer.log(timestamp, "populateAdView()", objArr);
        // Attaching is posted to the main handler instead of being done here; the posted runnable
        // checks the main thread itself before it touches any view.
        this.handle.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                DraleVikHandle draleVikHandle = AdViewPopulator.this.handle;
                DraleVikLayout draleVikLayout = AdViewPopulator.this.parentView;
                DraleVikView adView2 = adView;
                Object lock = DraleVikHandle.lock;
                draleVikHandle.checkMainThread();
                // If the handle was destroyed between posting and running, everything is skipped:
                // the view is neither registered, attached nor released.
                if (draleVikHandle.state != AdState.AD_STATE_DESTROYED) {
                    draleVikHandle.parentViewRef = new WeakReference<>(draleVikLayout);
                    OperationTimestamp timestamp2 = draleVikHandle.tracer.getStartTime();
                    DraleVikAdapter adapter2 = draleVikHandle.adapter;
                    Objects.requireNonNull(adapter2);
                    p_2.g(adView2, "adView");
                    NativeAdDescriptor nativeAdDescriptor2 = adapter2.nativeAd;
                    p_2.e(nativeAdDescriptor2);
                    // Registration happens before the destroyed check, so the view is registered
                    // even when it is then released.
                    nativeAdDescriptor2.registerView(adView2);
                    Objects.requireNonNull(draleVikLayout);
                    p_2.g(adView2, "adView");
                    if (draleVikLayout.destroyed) {
                        adView2.release();
                    } else {
                        // checkNotShown throws IllegalStateException if the layout already holds a
                        // view, so a second attach fails here before currentView is overwritten.
                        draleVikLayout.checkNotShown();
                        draleVikLayout.currentView = adView2;
                        int integer = draleVikLayout.getResources().getInteger(R.integer.ad_crossfade_duration);
                        DraleVikView draleVikView = draleVikLayout.currentView;
                        p_2.e(draleVikView);
                        draleVikLayout.addView(draleVikView.getRootView());
                        // The root view starts fully transparent and fades to opaque over the
                        // ad_crossfade_duration resource, in milliseconds.
                        adView2.getRootView().setAlpha(0.0f);
                        adView2.getRootView().animate().alpha(1.0f).setDuration(integer).start();
                    }
                    Tracer tracer2 = draleVikHandle.tracer;
                    Object[] objArr2 = new Object[1];
                    Thread currentThread2 = Thread.currentThread();
                    p_2.f(currentThread2, "Thread.currentThread()");
                    objArr2[0] = currentThread2.getName();
                    // This log pairs the handle's tracer with a start time taken inside the posted
                    // runnable, so it times only the main-thread step.
                    tracer2.log(timestamp2, "AdHandle.configureAdView()", objArr2);
                }
            }
        });
    }
}
