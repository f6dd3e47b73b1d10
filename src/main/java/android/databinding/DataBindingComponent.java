package android.databinding;

/**
 * Normally generated: collects the instance binding adapters of the app. The app's bindings use
 * only static adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
