package androidx.databinding;

/**
 * Generated per application by the data-binding compiler; databinding-runtime only refers to it.
 * This build has no data-binding compiler, so the project carries it (empty: no binding adapter is an instance method).
 */
public interface DataBindingComponent {
}
