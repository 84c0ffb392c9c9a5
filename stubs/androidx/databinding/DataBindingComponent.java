// Stands in for the data binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * Carries instance binding adapters. This app declares none, so the component is always null and
 * the interface has no members.
 */
public interface DataBindingComponent {
}
