/*
 * Supplies the current value of data.source when invoked, as a zero-argument function.
 */
package app.solnodor.ui;

import A.DataSource;

import kotlin.jvm.functions.Function0;

public final class ViewModelStateGetter implements Function0<Object> {
    public final int variant;
    public final DataSource data;

    public ViewModelStateGetter(DataSource data, int i) {
        this.variant = i;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Every variant returns the same data.source value, so variant does not change the result.
        switch (this.variant) {
            case 0:
                return this.data.source.getValue();
            default:
                return this.data.source.getValue();
        }
    }
}
