package metering;

import app.solmenix.SolmeNixManager;

/** The feature level manager as bound by app.providers.DependencyProvider kind 9. */
public final class FeatureMeter {
    public final SolmeNixManager solmeNixManager;

    public FeatureMeter(SolmeNixManager solmeNixManager) {
        this.solmeNixManager = solmeNixManager;
    }
}
