/*
 * setValue stores the value both in the field and as the NavArgument.Builder default, so after
 * each call the two hold the same value.
 */
package navigation;

import androidx.navigation.NavArgument;

public final class ValueHolder {

    public Object value;
    public final NavArgument.Builder valueState = new NavArgument.Builder();

    public final void setValue(Object value) {
        this.value = value;
        valueState.setDefaultValue(value);
    }
}
