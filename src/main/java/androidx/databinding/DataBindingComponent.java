package androidx.databinding;

/**
 * The component handed to every binding. All of the app's binding adapters are static methods, so the
 * component has no adapter getters.
 */
public interface DataBindingComponent {
}
