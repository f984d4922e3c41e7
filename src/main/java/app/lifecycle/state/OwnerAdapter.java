package app.lifecycle.state;

import androidx.lifecycle.V_2;
import androidx.lifecycle.u_2;

/**
 * Wraps one fixed V_2 and returns that same instance from every g() call.
 */
public final class OwnerAdapter implements u_2 {
    public final V_2 store;

    public OwnerAdapter(V_2 store) {
        this.store = store;
    }

    @Override // androidx.lifecycle.u_2
    public final V_2 g() {
        return this.store;
    }
}
