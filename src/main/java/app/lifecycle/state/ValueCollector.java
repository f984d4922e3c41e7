/*
 * A FlowCollector that copies every emitted value into a Compose MutableState, so composables
 * reading target see the latest value from the flow.
 */
package app.lifecycle.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ValueCollector implements FlowCollector {
    public final int kind;
    public final MutableState target;

    public ValueCollector(MutableState state, int i) {
        this.kind = i;
        this.target = state;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // All four branches do the same thing, so kind does not change behaviour; emit never
        // suspends and returns Unit after each write.
        switch (this.kind) {
            case 0:
                this.target.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.target.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.target.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.target.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
