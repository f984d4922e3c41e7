/*
 * Shared Comparator whose variant picks the element type and the sort key. Every branch passes the
 * second argument first to compareValues, so sorted lists come out newest or latest first. Records
 * sort by start time, either falling back to creation time or treating a missing start as
 * Instant.MIN. Media groups sort by date and month entries by year-month.
 */
package app.solnodor.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import app.ui.diary2.MonthEntry;

import java.time.Instant;
import java.util.Comparator;

public final class RecordComparator implements Comparator {
    /**
     * 0 and 4 compare RecordEntity, 1 and 3 ImportedMediaGroupUi, and 2 and any other value
     * MonthEntry; elements of another type make the cast throw.
     */
    public final int variant;

    public RecordComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Example: for a = 10:00 and b = 12:00, compare(a, b) calls compareValues(12:00,
                // 10:00), which is positive, so a sorts after b and the 12:00 record comes first.
                RecordEntity recordEntity = (RecordEntity) obj2;
                Instant instant = recordEntity.getStartAt();
                // A record without a start time is ordered by its creation time instead.
                if (instant == null) {
                    instant = recordEntity.getCreatedAt();
                }
                RecordEntity recordEntity2 = (RecordEntity) obj;
                Instant instant2 = recordEntity2.getStartAt();
                if (instant2 == null) {
                    instant2 = recordEntity2.getCreatedAt();
                }
                // compareValues treats two nulls as equal and ranks a null below any value.
                return kotlin.comparisons.ComparisonsKt.compareValues(instant, instant2);
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ImportedMediaGroupUi) obj2).date, ((ImportedMediaGroupUi) obj).date);
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MonthEntry) obj2).getYearMonth(), ((MonthEntry) obj).getYearMonth());
            case 3:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ImportedMediaGroupUi) obj2).date, ((ImportedMediaGroupUi) obj).date);
            case 4:
                Instant instant3 = ((RecordEntity) obj2).getStartAt();
                // Unlike case 0, there is no fallback: a missing start time becomes Instant.MIN,
                // which in this descending order puts such records last.
                if (instant3 == null) {
                    instant3 = Instant.MIN;
                }
                Instant instant4 = ((RecordEntity) obj).getStartAt();
                if (instant4 == null) {
                    instant4 = Instant.MIN;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(instant3, instant4);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MonthEntry) obj2).getYearMonth(), ((MonthEntry) obj).getYearMonth());
        }
    }
}
