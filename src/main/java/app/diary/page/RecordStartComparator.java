/*
 * Orders RecordEntity values by getStartAt() through Kotlin's compareValues, which places a null
 * start before any non-null one.
 */
package app.diary.page;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RecordStartComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to RecordEntity, so any other element type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((RecordEntity) a).getStartAt(), ((RecordEntity) b).getStartAt());
    }
}
