/*
 * Comparator whose order field picks one of three orderings: RecordEntity by startAt with newest
 * first, LocalDate values with newest first, or GrowthPoint by date with oldest first. Elements
 * must have the type the chosen case casts to, otherwise compare throws ClassCastException.
 */
package app.diary.stats;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.time.LocalDate;
import java.util.Comparator;

public final class StartAtComparator
        implements Comparator {
    public final int order;

    public StartAtComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        final int i = this.order;
        // Orders 0, 2, 5 and 6 pass o2 before o1, which gives descending startAt. Order 1 sorts
        // the dates themselves in descending order. Orders 3, 4, 7 and any other value sort
        // GrowthPoint dates ascending. compareValues ranks null below any value, so a null startAt
        // sorts last but a null GrowthPoint date sorts first.
        switch (i) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity) o2).getStartAt(), ((RecordEntity) o1).getStartAt());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues((LocalDate) o2, (LocalDate) o1);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity) o2).getStartAt(), ((RecordEntity) o1).getStartAt());
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((GrowthPoint) o1).date, ((GrowthPoint) o2).date);
            case 4:
                return kotlin.comparisons.ComparisonsKt.compareValues(((GrowthPoint) o1).date, ((GrowthPoint) o2).date);
            case 5:
                return kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity) o2).getStartAt(), ((RecordEntity) o1).getStartAt());
            case 6:
                return kotlin.comparisons.ComparisonsKt.compareValues(((RecordEntity) o2).getStartAt(), ((RecordEntity) o1).getStartAt());
            case 7:
                return kotlin.comparisons.ComparisonsKt.compareValues(((GrowthPoint) o1).date, ((GrowthPoint) o2).date);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((GrowthPoint) o1).date, ((GrowthPoint) o2).date);
        }
    }
}
