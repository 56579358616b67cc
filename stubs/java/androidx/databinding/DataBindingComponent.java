/*
 * Stand-in for the androidx.databinding runtime, which no registry serves: only the members that
 * the app's bindings and DataBinderMapperImpl call.
 */
package androidx.databinding;

/** Carries binding adapters; the app's layouts have none, so it is an empty marker. */
public interface DataBindingComponent {
}
