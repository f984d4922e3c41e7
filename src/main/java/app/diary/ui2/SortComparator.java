/*
 * Comparator whose id picks both the element type and the key: BabyEntity by id, RecordEntity by
 * start time, RoutineSummary by type, or DateGroup by date. Ascending orders pass the first
 * element's key first, and the descending ones (6, 9 and the default) swap the arguments. Keys are
 * compared with Kotlin's compareValues, which orders a null key before any non-null one.
 */
package app.diary.ui2;

import com.lorvera.solnodor.data.local.entity.BabyEntity;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.ui.model.DateGroup;
import com.lorvera.solnodor.ui.model.RoutineSummary;


import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Ids 0, 1 and 10 sort BabyEntity. Ids 2, 3 and 7 sort RecordEntity ascending and 9
     * descending. Ids 4 and 8 sort RoutineSummary. Ids 5 and 11 sort DateGroup ascending, and 6
     * and any other id sort it descending. Elements of another type throw ClassCastException.
     */
    public final int $$id;

    public SortComparator(int id) {
        this.$$id = id;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result;
        switch(this.$$id) {
            case 0:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((BabyEntity)first).getId(), ((BabyEntity)second).getId());
                break;
            case 1:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((BabyEntity)first).getId(), ((BabyEntity)second).getId());
                break;
            case 2:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity)first).getStartAt(), ((RecordEntity)second).getStartAt());
                break;
            case 3:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity)first).getStartAt(), ((RecordEntity)second).getStartAt());
                break;
            case 4:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((RoutineSummary)first).getType(), ((RoutineSummary)second).getType());
                break;
            case 5:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup)first).getDate(), ((DateGroup)second).getDate());
                break;
            case 6:
                // The arguments are swapped, so for dates 1 and 2 the call compares 2 with 1 and
                // returns a positive value, and the later date sorts first. A null date therefore
                // sorts last.
                result = kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup)second).getDate(), ((DateGroup)first).getDate());
                break;
            case 7:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity)first).getStartAt(), ((RecordEntity)second).getStartAt());
                break;
            case 8:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((RoutineSummary)first).getType(), ((RoutineSummary)second).getType());
                break;
            case 9:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity)second).getStartAt(), ((RecordEntity)first).getStartAt());
                break;
            case 10:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((BabyEntity)first).getId(), ((BabyEntity)second).getId());
                break;
            case 11:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup)first).getDate(), ((DateGroup)second).getDate());
                break;
            default:
                result = kotlin.comparisons.ComparisonsKt.compareValues(((DateGroup)second).getDate(), ((DateGroup)first).getDate());
                break;
        }

        return result;
    }
}
