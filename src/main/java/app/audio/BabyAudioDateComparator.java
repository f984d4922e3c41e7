/*
 * Orders BabyAudioDto items by their recorded-date string using Kotlin's compareValues. That ranks
 * a null date before any non-null one and otherwise follows the string's natural order.
 */
package app.audio;

import com.lorvera.solnodor.data.remote.dto.BabyAudioDto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BabyAudioDateComparator implements Comparator {

    public BabyAudioDateComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // Both arguments are cast to BabyAudioDto, so any other element type throws
        // ClassCastException. Every index value takes the same comparison path.
        switch (index) {
            case 0:
                String t1 = ((BabyAudioDto) obj1).getRecordedDate();
                String t2 = ((BabyAudioDto) obj2).getRecordedDate();
                return ComparisonsKt.compareValues(t1, t2);
            case 1:
                t1 = ((BabyAudioDto) obj1).getRecordedDate();
                t2 = ((BabyAudioDto) obj2).getRecordedDate();
                return ComparisonsKt.compareValues(t1, t2);
            default:
                t1 = ((BabyAudioDto) obj1).getRecordedDate();
                t2 = ((BabyAudioDto) obj2).getRecordedDate();
                return ComparisonsKt.compareValues(t1, t2);
        }
    }

    public final int index;

}
