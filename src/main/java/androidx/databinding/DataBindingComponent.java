package androidx.databinding;

/**
 * Handed to every binding class through the mappers. The bindings call only static binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
