/*
 * A no-argument callback that passes the inverse of a captured boolean to a one-argument callback.
 */
package app.diary.page;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class NegatedBoolCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final boolean value;


    /**
     * The value is fixed at construction, so repeated invocations always send the same result
     * instead of toggling back and forth.
     */
    public NegatedBoolCallback(Function1 callback, boolean value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }


    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // For example, a captured true sends false. Both branches of the switch do exactly
                // this, so the variant does not change the outcome.
                Boolean negated = !this.value;
                this.callback.invoke(negated);
                return Unit.INSTANCE;
            }
            default: {
                Boolean negated = !this.value;
                this.callback.invoke(negated);
                return Unit.INSTANCE;
            }
        }
    }
}
