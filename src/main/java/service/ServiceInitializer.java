package service;

import java.time.zone.ZoneRulesProvider;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceInitializer {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicReference<ServiceInitializer> instance = new AtomicReference<>();

    /**
     * Subclasses decide how services are found and registered.
     */
    public abstract void initialize();
    public static class DefaultServiceInitializer extends ServiceInitializer {
        @Override
        public void initialize() {
            // Uses ZoneRulesProvider's own class loader rather than the thread context loader,
            // so providers must be visible to that loader.
            for(ZoneRulesProvider service : ServiceLoader.load(
                    ZoneRulesProvider.class, ZoneRulesProvider.class.getClassLoader())) {
                try {
                    // Providers are registered one by one in the order ServiceLoader yields them.
                    ZoneRulesProvider.registerProvider(service);
                } catch (final ServiceConfigurationError e) {
                    // Errors caused by a SecurityException are skipped so the remaining
                    // services still load; any other error is rethrown.
                    if (!(e.getCause() instanceof SecurityException)) {
                        throw e;
                    }
                }
            }
        }
    }
}
