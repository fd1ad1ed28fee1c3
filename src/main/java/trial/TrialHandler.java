package trial;

/**
 * Lets callers ask for a trial count and ask for the trial to be checked.
 */
public interface TrialHandler {
    int getTrialCount();

    void checkTrial();
}
