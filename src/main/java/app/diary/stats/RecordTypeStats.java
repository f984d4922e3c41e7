/*
 * Immutable value holding six per-type record counts. Equality, hashing and the text form cover
 * all six, so two snapshots with the same counts compare equal.
 */
package app.diary.stats;

public final class RecordTypeStats {
    public final int milestoneTotal;
    public final int noteTotal;
    public final int photoTotal;
    public final int quoteTotal;
    public final int summaryTotal;
    public final int videoTotal;

    /**
     * Arguments go in the order photo, video, milestone, quote, note, summary, which is not the
     * order the fields are declared in. All six are int, so swapping two arguments still compiles.
     */
    public RecordTypeStats(int photoTotal, int videoTotal, int milestoneTotal, int quoteTotal, int noteTotal, int summaryTotal) {
        this.photoTotal = photoTotal;
        this.videoTotal = videoTotal;
        this.milestoneTotal = milestoneTotal;
        this.quoteTotal = quoteTotal;
        this.noteTotal = noteTotal;
        this.summaryTotal = summaryTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordTypeStats)) {
            return false;
        }
        RecordTypeStats recordtypestats = (RecordTypeStats) other;
        if (this.photoTotal != recordtypestats.photoTotal || this.videoTotal != recordtypestats.videoTotal || this.milestoneTotal != recordtypestats.milestoneTotal || this.quoteTotal != recordtypestats.quoteTotal || this.noteTotal != recordtypestats.noteTotal || this.summaryTotal != recordtypestats.summaryTotal) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six counts in constructor order with multiplier 31. With every total equal to
        // 1 the result is 29583456. Large totals wrap around silently on int overflow.
        int result = Integer.hashCode(this.photoTotal);
        return (((((((((result * 31) + Integer.hashCode(this.videoTotal)) * 31) + Integer.hashCode(this.milestoneTotal)) * 31) + Integer.hashCode(this.quoteTotal)) * 31) + Integer.hashCode(this.noteTotal)) * 31) + Integer.hashCode(this.summaryTotal);
    }

    @Override
    public String toString() {
        return "RecordTypeStats(photoTotal=" + this.photoTotal + ", videoTotal=" + this.videoTotal + ", milestoneTotal=" + this.milestoneTotal + ", quoteTotal=" + this.quoteTotal + ", noteTotal=" + this.noteTotal + ", summaryTotal=" + this.summaryTotal + ")";
    }
}
