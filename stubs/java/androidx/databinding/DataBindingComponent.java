/*
 * Stand-in for androidx.databinding (the data binding runtime), which no registry here serves.
 * The component handed to bindings; this app's bindings use none of its adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
