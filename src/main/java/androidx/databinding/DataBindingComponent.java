package androidx.databinding;

/**
 * The binding component type the data-binding runtime refers to. Normally generated; this app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
