/*
 * Presents an existing Lifecycle as a LifecycleOwner by returning the stored instance from
 * getLifecycle, so lifecycle-aware APIs can observe it.
 */
package app.lifecycle.state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class OwnerAdapter implements LifecycleOwner {
    public final Lifecycle store;

    public OwnerAdapter(Lifecycle store) {
        this.store = store;
    }

    @Override // androidx.lifecycle.u_2
    public final Lifecycle getLifecycle() {
        return this.store;
    }
}
