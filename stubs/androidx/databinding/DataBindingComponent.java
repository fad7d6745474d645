/*
 * Stand-in for androidx.databinding's DataBindingComponent, which no registry serves here. The
 * Android build generates it with a getter per binding adapter instance; this app has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
