/*
 * Identifies one semantics property by name and carries a two-argument merge function and a
 * mergeable flag. Through applyTo it hands itself and a value to a SemanticsPropertyReceiver.
 */
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import M0.s_2;
import kotlin.jvm.functions.Function2;

/**
 * A named key together with the function used to merge its values.
 */
public final class AccessibilityKey {

    public final String keyName;
    public final Function2 mergeFunction;
    public boolean mergeable;

    public AccessibilityKey(String keyName, Function2 mergeFunction) {
        this.keyName = keyName;
        this.mergeFunction = mergeFunction;
    }

    /**
     * The single-argument form supplies s_2.m as the merge function. mergeable stays false unless
     * the three-argument constructor is used.
     */
    public AccessibilityKey(String keyName) {
        this(keyName, s_2.m);
    }

    public AccessibilityKey(String keyName, boolean mergeable, Function2 mergeFunction) {
        this(keyName, mergeFunction);
        this.mergeable = mergeable;
    }

    public final void applyTo(SemanticsPropertyReceiver builder, Object value) {
        builder.b(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + keyName;
    }
}
