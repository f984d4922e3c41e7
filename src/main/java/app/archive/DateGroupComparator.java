/*
 * Comparator whose kind, set at construction, picks the ordering. Kinds 0 to 7 all sort DateGroup
 * items ascending by getDate. Any other kind sorts MonthEntry items descending by getYearMonth.
 * Every branch goes through compareValues, which treats null as smaller than any value. Null dates
 * therefore come first in the ascending branches and last in the descending one.
 */
package app.archive;

import com.lorvera.solnodor.ui.model.DateGroup;

import java.util.Comparator;

import app.ui.diary2.MonthEntry;

public final class DateGroupComparator implements Comparator {
    public final int kind;

    public DateGroupComparator(int i6) {
        this.kind = i6;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The element type must match the kind. Handing MonthEntry items to kinds 0 to 7, or
        // DateGroup items to the default, fails with a ClassCastException on the first compare.
        switch (this.kind) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 5:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            case 7:
                return kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup) obj).getDate(), ((DateGroup) obj2).getDate());
            // The swapped arguments make a later month compare as smaller, so it sorts ahead of an
            // earlier one.
            default:
                // newest month first
                return kotlin.comparisons.ComparisonsKt.compareValues(((MonthEntry) obj2).getYearMonth(), ((MonthEntry) obj).getYearMonth());
        }
    }
}
