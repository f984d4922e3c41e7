package navigation;

import M1.g;

public final class ValueHolder {

    public Object value;
    public final g valueState = new g(0);

    /**
     * Keeps value and valueState.d equal, then sets valueState.b to true.
     */
    public final void setValue(Object value) {
        this.value = value;
        valueState.d = value;
        valueState.b = true;
    }
}
