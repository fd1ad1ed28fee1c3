// Stand-in for the ad SDK's native ad (not served): no ad network answers, so the ad has no
// content at all (every field is empty) and registering a view with it does nothing.
package adimpl;

import action.ads.inline.DraleVikConfig;

import app.ads.inline.DraleVikView;
import app.ads.inline.NativeAdDescriptor;
import app.image.ImageRequest;

import java.util.List;

public final class AdHandleImpl extends NativeAdDescriptor {
    public final DraleVikConfig config;

    public AdHandleImpl(DraleVikConfig config) {
        this.config = config;
    }

    @Override public CharSequence getCallToAction() { return null; }
    @Override public CharSequence getHeadline() { return null; }
    @Override public CharSequence getBody() { return null; }
    @Override public ImageRequest getIcon() { return null; }
    @Override public List<ImageRequest> getImages() { return null; }
    @Override public CharSequence getPrice() { return null; }
    @Override public CharSequence getStore() { return null; }
    @Override public String getAdvertiser() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public ImageRequest getLogo() { return null; }

    @Override
    public void registerView(DraleVikView view) {
    }
}
