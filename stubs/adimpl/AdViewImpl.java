// Stand-in for the ad SDK's native-ad view (not served): wraps the inflated ad layout and keeps
// the views the app registers as headline, body, call to action and so on.
package adimpl;

import android.view.View;

import app.ads.inline.DraleVikView;

public final class AdViewImpl implements DraleVikView {
    private final View rootView;
    private View advertiserView;
    private View bodyView;
    private View callToActionView;
    private View headlineView;
    private View iconView;
    private View imageView;
    private View priceView;
    private View starsView;
    private View storeView;

    public AdViewImpl(View rootView) {
        this.rootView = rootView;
    }

    @Override public View findViewById(int id) { return rootView.findViewById(id); }
    @Override public View getAdvertiserView() { return advertiserView; }
    @Override public View getBodyView() { return bodyView; }
    @Override public View getCtaButtonView() { return callToActionView; }
    @Override public View getHeadlineView() { return headlineView; }
    @Override public View getIconView() { return iconView; }
    @Override public View getMediaView() { return imageView; }
    @Override public View getPriceView() { return priceView; }
    @Override public View getRatingView() { return starsView; }
    @Override public View getRootView() { return rootView; }
    @Override public View getStoreView() { return storeView; }

    /** Drops the registered views; the root view is no longer used. */
    @Override
    public void release() {
        advertiserView = bodyView = callToActionView = headlineView = iconView = imageView = null;
        priceView = starsView = storeView = null;
    }

    @Override public void setAdvertiserView(View view) { advertiserView = view; }
    @Override public void setAppIconView(View view) { iconView = view; }
    @Override public void setBodyView(View view) { bodyView = view; }
    @Override public void setCallToActionView(View view) { callToActionView = view; }
    @Override public void setHeadlineView(View view) { headlineView = view; }
    @Override public void setImageView(View view) { imageView = view; }
    @Override public void setPriceView(View view) { priceView = view; }
    @Override public void setStarsView(View view) { starsView = view; }
    @Override public void setStoreView(View view) { storeView = view; }
}
