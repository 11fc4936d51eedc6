package androidx.databinding;

/**
 * Holds the app's binding adapters; the data-binding compiler would generate it. This app declares
 * no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
