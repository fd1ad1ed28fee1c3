/*
 * Provider whose get builds a new NullInstallPrompter on every call; Holder keeps one shared
 * provider.
 */
package app.install;

import ml.a_2;

public final class NullInstallPrompterProvider implements a_2 {
    @Override
    public Object get() {
        return new NullInstallPrompter();
    }

    public static final class Holder {
        public static final NullInstallPrompterProvider INSTANCE = new NullInstallPrompterProvider();
    }
}
