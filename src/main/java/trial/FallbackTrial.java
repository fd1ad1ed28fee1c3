package trial;

/**
 * A TrialHandler that always reports a count of 2 and whose checkTrial does nothing.
 */
public final class FallbackTrial implements TrialHandler {
    @Override
    public int getTrialCount() {
        return 2;
    }

    @Override
    public void checkTrial() {
    }
}
