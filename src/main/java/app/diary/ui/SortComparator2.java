/*
 * A single Comparator whose behavior is chosen by an integer mode; a second object is cast to a
 * different type in each mode. Modes 0 and 1 order DailyPageDetailDto pages. Mode 2 compares
 * G5.D_2 values in descending order. Modes 3 and 4 wrap another comparator and break its ties by
 * layout-node Z order or by semantics id. Any other mode compares longs through q.v_2.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto;

import java.util.ArrayList;
import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int ComparatorImpl;
    public final Object compare;

    public SortComparator2(int mode, Object target) {
        this.ComparatorImpl = mode;
        this.compare = target;
    }

    /**
     * Wraps a comparator in mode 3, so its ties fall back to LayoutNode Z order.
     */
    public SortComparator2(Comparator comparator) {
        this.ComparatorImpl = 3;
        this.compare = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.ComparatorImpl) {
            case 0: {
                int result = ((DateKeyComparator) this.compare).compare(left, right);
                if (result == 0) {
                    // Pages without a position sort last.
                    Integer position = ((DailyPageDetailDto) left).getPosition();
                    // Example: positions 2 and null become 2 and Integer.MAX_VALUE, so the left
                    // page comes first. A real position of Integer.MAX_VALUE ties with a missing
                    // one.
                    Integer leftPosition = position == null ? Integer.valueOf(Integer.MAX_VALUE) : position;
                    Integer otherPosition = ((DailyPageDetailDto) right).getPosition();
                    result = kotlin.comparisons.ComparisonsKt.compareValues(leftPosition, otherPosition == null ? Integer.valueOf(Integer.MAX_VALUE) : otherPosition);
                }
                return result;
            }
            case 1: {
                String id = ((DailyPageDetailDto) left).getId();
                ArrayList order = (ArrayList) this.compare;
                // Example: the order [b, a] puts a at 1 and an absent c at Integer.MAX_VALUE, so a
                // sorts before c. Two absent ids tie.
                int index = order.indexOf(id);
                // Ids missing from the order list sort last.
                Integer leftIndex = index == -1 ? Integer.MAX_VALUE : index;
                int otherIndex = order.indexOf(((DailyPageDetailDto) right).getId());
                return kotlin.comparisons.ComparisonsKt.compareValues(leftIndex, otherIndex != -1 ? otherIndex : Integer.MAX_VALUE);
            }
            case 2: {
                androidx.compose.ui.unit.IntRect rightKey = ((G5.D_2) right).b;
                J5.v_2 source = (J5.v_2) this.compare;
                // The right element is evaluated as the first argument, so larger values of
                // N2.b_2.r sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(N2.b_2.r(rightKey, source.e), N2.b_2.r(((G5.D_2) left).b, source.e));
            }
            case 3: {
                int result = ((Comparator) this.compare).compare(left, right);
                if (result == 0) {
                    androidx.compose.ui.node.LayoutNode leftNode = ((androidx.compose.ui.semantics.SemanticsNode) left).getLayoutNode$ui_release();
                    androidx.compose.ui.node.LayoutNode rightNode = ((androidx.compose.ui.semantics.SemanticsNode) right).getLayoutNode$ui_release();
                    result = androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui_release().compare(leftNode, rightNode);
                }
                return result;
            }
            case 4: {
                int result = ((SortComparator2) this.compare).compare(left, right);
                // Ties from the nested comparator fall back to ascending SemanticsNode id.
                return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) left).getId()), Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) right).getId())) : result;
            }
            default: {
                long leftValue = ((Number) left).longValue();
                q.v_2 source = (q.v_2) this.compare;
                // Sorts ascending by the values that source.b returns; compareValues puts null
                // before any non-null value.
                return kotlin.comparisons.ComparisonsKt.compareValues(source.b(leftValue), source.b(((Number) right).longValue()));
            }
        }
    }
}
