/*
 * Orders baby entities so any whose id equals babyId sorts before the rest; two entities on the
 * same side of that test compare as equal.
 */
package app.diary.ui2;

import c5.E_2;
import com.lorvera.solnodor.data.local.entity.BabyEntity;

import java.util.Comparator;

public final class BabyIdComparator implements Comparator {

    public final long babyId;

    public BabyIdComparator(long babyId) {
        this.babyId = babyId;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BabyEntity) o2).getId() == this.babyId, ((BabyEntity) o1).getId() == this.babyId);
    }
}
