package app.ads.inline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import action.ads.inline.AdState;
import action.ads.inline.DraleVikConfig;
import action.ads.inline.DraleVikHandle;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.image.ImageLoader;
import app.teldavo.DraleVikRegistry;

import art.cryptowalls.playstore.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The promo ad the registry lists is built from its descriptor's classes and layout; with the
 * ad SDK stand-in nothing is served, so the loaded ad has no content to show; the ad's touch area
 * is widened to the whole ad view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InlinePromoAdTest {

    @Test
    public void registeredPromoAdLoadsEmptyAndWholeViewTakesTouches() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Light);
        DraleVikInitDescriptor descriptor = new DraleVikRegistry().descriptors.get(0);
        assertEquals(app.promo.DraleVikPromo.class, descriptor.adDescriptorClass);

        DraleVikConfig config = new DraleVikConfig(descriptor.rootLayoutId, null, null);
        ImageLoader imageLoader = (request, view, transformation) -> fail("an empty ad has no image");
        DraleVikAdapter controller = (DraleVikAdapter) descriptor.adControllerClass
                .getConstructor(DraleVikConfig.class, ImageLoader.class).newInstance(config, imageLoader);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        DraleVikHandle handle = (DraleVikHandle) descriptor.adHandleClass
                .getConstructor(Context.class, DraleVikConfig.class, DraleVikAdapter.class, ExecutorService.class, Handler.class)
                .newInstance(context, config, controller, executor, new Handler(Looper.getMainLooper()));
        executor.shutdown();

        handle.markLoaded();
        assertEquals(AdState.AD_STATE_LOADED, handle.state);
        NativeAdDescriptor ad = controller.nativeAd;
        assertNull(ad.getHeadline());
        assertNull(ad.getImages());

        DraleVikView adView = controller.createNativeAd(context);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        View root = adView.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 300);
        new TouchDelegateLayoutListener(controller, new WeakReference<>(adView), root.getViewTreeObserver(), new Rect())
                .onGlobalLayout();
        assertNotNull(root.getTouchDelegate());
    }
}
