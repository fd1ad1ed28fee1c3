package trial;

import dagger.internal.Factory;

/**
 * A Dagger Factory that hands out a new FallbackTrial on each get. The shared factory sits in a
 * nested holder class, so it is created when INSTANCE is first accessed.
 */
public final class TrialFactory implements Factory {

    public static final class InstanceHolder {
        public static final TrialFactory INSTANCE = new TrialFactory();
    }

    @Override
    public FallbackTrial get() {
        return new FallbackTrial();
    }
}
