/*
 * Orders RecordEntity objects by a rank of 0 or 1: 1 when the server id is in selectedIds or
 * pendingIds, and 0 otherwise. The two ranks are compared through compareValues.
 */
package app.diary.ui;

import c5.E_2;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.util.Comparator;
import java.util.Set;

public final class RecordPriorityComparator implements Comparator {
    public final Set selectedIds;
    public final Set pendingIds;

    public RecordPriorityComparator(Set set, Set set2) {
        this.selectedIds = set;
        this.pendingIds = set2;
    }

    // Records whose server id is in neither set come first.
    @Override
    public final int compare(Object obj, Object obj2) {
        RecordEntity recordEntity = (RecordEntity) obj;
        Integer num = !this.selectedIds.contains(recordEntity.getServerId()) && !this.pendingIds.contains(Long.valueOf(recordEntity.getServerId())) ? 0 : 1;
        RecordEntity recordEntity2 = (RecordEntity) obj2;
        // Records of equal rank compare as 0 and are not ordered any further. For ranks 0 and 1
        // the result is negative, which puts the first record ahead.
        return kotlin.comparisons.ComparisonsKt.compareValues(num,
                !this.selectedIds.contains(Long.valueOf(recordEntity2.getServerId())) && !this.pendingIds.contains(Long.valueOf(recordEntity2.getServerId())) ? 0
                : 1);
    }
}
