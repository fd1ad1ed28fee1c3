package app.render;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.geometry.CutoutBounds;
import app.geometry.CutoutCenter;
import app.gl.render.Drawable2;
import app.preview.controller.SizedPlaybackControl;
import app.process.ProcessInfo;
import app.render2.DrawFrameParamsGl;
import app.sensor.RotationScaleInfo;
import app.support.ContextHelper;
import app.scene.resources.LayerFactory;
import app.scene.resources.LayerRenderer;
import telmeto.render.ui.PreviewMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlLayerPlacementTest {

    /** A sized source of 1000 x 2000 px, standing for a layer picture. */
    static final class SizedSource implements Drawable2, SizedPlaybackControl {
        @Override public int getWidth() { return 1000; }
        @Override public int getHeight() { return 2000; }
        @Override public void start() { }
        @Override public void pause() { }
        @Override public void stop() { }
    }

    @Test
    public void preAppliedOffsetShiftsTheLayerAndCutsItToTheBounds() {
        LayerFactory factory = (LayerFactory) RenderPipelineFactorySupplier.SingletonHolder.instance.get();
        SizedSource source = new SizedSource();
        LayerRenderer built = factory.build(new GlRenderItemFactory(new ProcessInfo() {
            @Override public String getProcessName() { return "app"; }
            @Override public String getProcessNameSuffix() { return ""; }
            @Override public boolean isDefaultProcess() { return true; }
        }), source, null, null,
                new CutoutBounds(0f, 0f, 1000f, 2000f), PreviewMode.values()[0], null, null, () -> true, null, null);
        GlLayerRenderer renderer = (GlLayerRenderer) built;

        CutoutBounds bounds = new CutoutBounds(0f, 0f, 1000f, 2000f);
        DrawFrameParamsGl frame = new DrawFrameParamsGl(new float[16], new float[16], new float[16], new float[16],
                0.0, 1f, RotationScaleInfo.ZERO, 0.0, false, false, 1f, null, 1f, 0f, false, false, false,
                null, new CutoutCenter(100f, 0f));

        renderer.updateUvs(bounds, "layer");
        renderer.layoutLayer(frame, bounds, source, ContextHelper.normalize(renderer.scaledRect, bounds.width(), bounds.height()));

        // Moved 100 px right: drawn from x=100 to the right edge, showing the left 90% of the picture.
        assertEquals(100f, renderer.scaledRect.left, 1e-4f);
        assertEquals(1000f, renderer.scaledRect.right, 1e-4f);
        assertEquals(0f, renderer.offsetRect.left, 1e-4f);
        assertEquals(0.9f, renderer.offsetRect.right, 1e-4f);
        assertEquals(1f, renderer.offsetRect.bottom, 1e-4f);
    }
}
