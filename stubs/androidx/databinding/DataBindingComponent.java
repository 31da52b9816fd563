package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component interface (the runtime is not served by the
 * registries here): the holder of custom binding adapters, which the app's bindings only pass on.
 */
public interface DataBindingComponent {
}
