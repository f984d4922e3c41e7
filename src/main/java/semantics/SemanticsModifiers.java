/*
 * Static helpers that chain a semantics element onto an existing Modifier. clearAndSetSemantics
 * wraps the properties function in a ClearAndSetSemanticsElement, and appendSemantics wraps it
 * with the merge flag in an AppendedSemanticsElement.
 */
package semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class SemanticsModifiers {

    public static final AtomicInteger idGenerator = new AtomicInteger(0);

    public static final Modifier clearAndSetSemantics(Modifier modifier, Function1 properties) {
        // then keeps the incoming modifier first, so the new element follows whatever it already
        // holds.
        return modifier.then(new ClearAndSetSemanticsElement(properties));
    }

    public static final Modifier appendSemantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(mergeDescendants, properties));
    }
}
