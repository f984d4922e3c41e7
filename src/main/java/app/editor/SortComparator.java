/*
 * Orders values newest-first. Type 0 compares LocalDate values directly, and any other type
 * compares RecordEntity start times.
 */
package app.editor;

import kotlin.comparisons.ComparisonsKt;
import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.time.LocalDate;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // both orders are descending
        switch (this.type) {
            case 0:
                // The arguments are swapped, so a later date sorts first. Kotlin's compareValues
                // ranks null below any value, which puts nulls last here.
                return ComparisonsKt.compareValues((LocalDate) second, (LocalDate) first);
            default:
                // Records sort by getStartAt in descending order, so for two start times the later
                // one comes first.
                return ComparisonsKt.compareValues(((RecordEntity) second).getStartAt(), ((RecordEntity) first).getStartAt());
        }
    }
}
