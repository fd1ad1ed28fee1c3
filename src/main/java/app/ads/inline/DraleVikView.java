/*
 * Describes a native ad view. AdViewPopulator finds child views by id and passes them to the
 * setters, then casts each getter's result to a widget type and fills it.
 */
package app.ads.inline;

import android.view.View;

public abstract interface DraleVikView {
    public abstract View findViewById(int i);

    public abstract View getAdvertiserView();

    public abstract View getBodyView();

    public abstract View getCtaButtonView();

    public abstract View getHeadlineView();

    public abstract View getIconView();

    public abstract View getMediaView();

    public abstract View getPriceView();

    public abstract View getRatingView();

    public abstract View getRootView();

    public abstract View getStoreView();

    /**
     * AdViewPopulator calls this when the target layout was destroyed before the view could be
     * added.
     */
    public abstract void release();

    public abstract void setAdvertiserView(View view);

    public abstract void setAppIconView(View view);

    public abstract void setBodyView(View view);

    public abstract void setCallToActionView(View view);

    public abstract void setHeadlineView(View view);

    public abstract void setImageView(View view);

    public abstract void setPriceView(View view);

    public abstract void setStarsView(View view);

    public abstract void setStoreView(View view);
}
