/*
 * Chooses one of thirteen numbered orderings or a default by kind. It sorts pairs dated by
 * LocalDate, map entries keyed by LocalDate, RecordEntity start times, DailyPageDetailDto
 * positions or translation results, and PrintableBookEntity end strings. Each branch casts both
 * arguments to the type it expects and delegates to ComparisonsKt.compareValues. Branches that
 * pass the second argument first sort in descending order, and several kinds repeat the same
 * ordering.
 */
package app.diary.ui;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    /**
     * kind is not checked, so any value below 0 or above 12 gets the default branch's ordering.
     */
    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.Pair pair2 = (kotlin.Pair) obj2;
                // The second pair is passed first, so pairs sort by their LocalDate newest first.
                // compareValues ranks null below any value, so in this reversed order null dates
                // come last.
                return ComparisonsKt.compareValues((LocalDate) pair2.getSecond(), (LocalDate) pair.getSecond());
            case 1:
                // Sorts ascending by startAt. A null startAt ranks below any instant, so those
                // records come first.
                return ComparisonsKt.compareValues(((com.lorvera.solnodor.data.local.entity.RecordEntity) obj).getStartAt(), ((com.lorvera.solnodor.data.local.entity.RecordEntity) obj2).getStartAt());
            case 2:
                // Kinds 2 and 3 are identical: entries sort ascending by their LocalDate key.
                return ComparisonsKt.compareValues((LocalDate) ((java.util.Map.Entry) obj).getKey(), (LocalDate) ((java.util.Map.Entry) obj2).getKey());
            case 3:
                return ComparisonsKt.compareValues((LocalDate) ((java.util.Map.Entry) obj).getKey(), (LocalDate) ((java.util.Map.Entry) obj2).getKey());
            case 4:
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj;
                Integer position = dailyPageDetailDto.getPosition();
                // Kinds 4 to 6 share this rule: a null position counts as 0. For example,
                // positions null, 2 and -1 sort as -1, null, 2, and a null ties with an explicit
                // 0.
                int intValue = position != null ? position.intValue() : 0;
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto2 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj2;
                Integer position2 = dailyPageDetailDto2.getPosition();
                return ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf(position2 != null ? position2.intValue() : 0));
            case 5:
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto3 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj;
                Integer position3 = dailyPageDetailDto3.getPosition();
                int intValue2 = position3 != null ? position3.intValue() : 0;
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto4 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj2;
                Integer position4 = dailyPageDetailDto4.getPosition();
                return ComparisonsKt.compareValues(Integer.valueOf(intValue2), Integer.valueOf(position4 != null ? position4.intValue() : 0));
            case 6:
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto5 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj;
                Integer position5 = dailyPageDetailDto5.getPosition();
                int intValue3 = position5 != null ? position5.intValue() : 0;
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto6 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj2;
                Integer position6 = dailyPageDetailDto6.getPosition();
                return ComparisonsKt.compareValues(Integer.valueOf(intValue3), Integer.valueOf(position6 != null ? position6.intValue() : 0));
            case 7:
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto7 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj;
                Integer position7 = dailyPageDetailDto7.getPosition();
                // Kind 7 counts a null position as Integer.MAX_VALUE instead, which places those
                // pages after every numbered one.
                int intValue4 = position7 != null ? position7.intValue() : Integer.MAX_VALUE;
                com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto dailyPageDetailDto8 = (com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj2;
                Integer position8 = dailyPageDetailDto8.getPosition();
                return ComparisonsKt.compareValues(Integer.valueOf(intValue4), Integer.valueOf(position8 != null ? position8.intValue() : Integer.MAX_VALUE));
            case 8:
                // The arguments are reversed, giving descending order of hasTranslation's result,
                // so pages with the greater value come first.
                return ComparisonsKt.compareValues(app.diary.ui.DailyPageTranslationUtilKt.hasTranslation((com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj2), app.diary.ui.DailyPageTranslationUtilKt.hasTranslation((com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto) obj));
            case 9:
                Instant startAt = ((com.lorvera.solnodor.data.local.entity.RecordEntity) obj).getStartAt();
                if (startAt == null) {
                    // Kinds 9 and 10 replace a null startAt with Instant.MIN. This keeps kind 1's
                    // nulls-first ascending order, but here nulls tie with Instant.MIN instead of
                    // ranking below it.
                    startAt = Instant.MIN;
                }
                Instant startAt2 = ((com.lorvera.solnodor.data.local.entity.RecordEntity) obj2).getStartAt();
                if (startAt2 == null) {
                    startAt2 = Instant.MIN;
                }
                return ComparisonsKt.compareValues(startAt, startAt2);
            case 10:
                Instant startAt3 = ((com.lorvera.solnodor.data.local.entity.RecordEntity) obj).getStartAt();
                if (startAt3 == null) {
                    startAt3 = Instant.MIN;
                }
                Instant startAt4 = ((com.lorvera.solnodor.data.local.entity.RecordEntity) obj2).getStartAt();
                if (startAt4 == null) {
                    startAt4 = Instant.MIN;
                }
                return ComparisonsKt.compareValues(startAt3, startAt4);
            case 11:
                // Kinds 11 and 12 and the default compare obj2's endAt against obj's, so books
                // sort by end string in descending lexicographic order. A null becomes an empty
                // string; for example, "b", null, "a" sorts as "b", "a", null.
                String endAt = ((com.lorvera.solnodor.data.local.entity.PrintableBookEntity) obj2).getEndAt();
                if (endAt == null) {
                    endAt = "";
                }
                String endAt2 = ((com.lorvera.solnodor.data.local.entity.PrintableBookEntity) obj).getEndAt();
                if (endAt2 == null) {
                    endAt2 = "";
                }
                return ComparisonsKt.compareValues(endAt, endAt2);
            case 12:
                String endAt3 = ((com.lorvera.solnodor.data.local.entity.PrintableBookEntity) obj2).getEndAt();
                if (endAt3 == null) {
                    endAt3 = "";
                }
                String endAt4 = ((com.lorvera.solnodor.data.local.entity.PrintableBookEntity) obj).getEndAt();
                if (endAt4 == null) {
                    endAt4 = "";
                }
                return ComparisonsKt.compareValues(endAt3, endAt4);
            default:
                String endAt5 = ((com.lorvera.solnodor.data.local.entity.PrintableBookEntity) obj2).getEndAt();
                if (endAt5 == null) {
                    endAt5 = "";
                }
                String endAt6 = ((com.lorvera.solnodor.data.local.entity.PrintableBookEntity) obj).getEndAt();
                if (endAt6 == null) {
                    endAt6 = "";
                }
                return ComparisonsKt.compareValues(endAt5, endAt6);
        }
    }
}
