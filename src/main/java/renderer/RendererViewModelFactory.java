package renderer;

import ml.a_2;

import rendering.RendererViewModel;

/**
 * Provides a new {@link RendererViewModel}; the factory itself is shared through InstanceHolder.
 */
public final class RendererViewModelFactory implements a_2<RendererViewModel> {
    public static final class InstanceHolder {
        public static final RendererViewModelFactory INSTANCE = new RendererViewModelFactory();
    }

    @Override
    public RendererViewModel get() {
        return new RendererViewModel();
    }
}
