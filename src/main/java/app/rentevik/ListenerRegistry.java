/*
 * Base for registries that keep PackageListener lists under string keys, iterated in insertion
 * order.
 */
package app.rentevik;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ListenerRegistry {
    public final Map<String, List<PackageListener>> listeners = new LinkedHashMap<>();
}
