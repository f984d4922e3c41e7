/*
 * The arguments are swapped before comparing, so the later instant sorts first. For example,
 * compare(10:00, 09:00) evaluates compareValues(09:00, 10:00), which is negative.
 */
package app.mediaviewer;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.time.Instant;
import java.util.Comparator;

/** Orders records newest first by start time, falling back to the modification time. */
public final class RecordTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        RecordEntity recordEntity = (RecordEntity) obj2;
        Instant startAt = recordEntity.getStartAt();
        Instant instant = startAt == null ? recordEntity.getModifiedAt() : startAt;
        RecordEntity recordEntity2 = (RecordEntity) obj;
        Instant startAt2 = recordEntity2.getStartAt();
        // compareValues ranks null below any instant, so a record with neither time set sorts
        // after all dated ones.
        return kotlin.comparisons.ComparisonsKt.compareValues(instant, startAt2 == null ? recordEntity2.getModifiedAt() : startAt2);
    }
}
