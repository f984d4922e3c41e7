/*
 * Represents an import result for one date whose count exceeds a fixed limit of 9. It carries the
 * date, its text form and three counts, and builds equality, hashing and text output from all five
 * fields.
 */
package app.solnodor.ui;

import java.time.LocalDate;

/**
 * Item state for a date whose item count would go over the limit of 9.
 */
public final class LimitExceeded extends ImportResult {
    public final LocalDate date;
    public final String dateString;

    public final int existingCount;
    public final int selectedCount;
    /**
     * The constructor stores the counts as given; nothing relates totalCount to the other two.
     */
    public final int totalCount;

    public LimitExceeded(LocalDate date, String dateString, int existingCount, int selectedCount, int totalCount) {
        this.date = date;
        this.dateString = dateString;
        this.existingCount = existingCount;
        this.selectedCount = selectedCount;
        this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LimitExceeded)) return false;
        LimitExceeded that = (LimitExceeded) other;
        // Both date fields are dereferenced without null checks, so a null date or dateString on
        // this object throws NullPointerException.
        if (!date.equals(that.date)) return false;
        if (!dateString.equals(that.dateString)) return false;
        if (existingCount != that.existingCount) return false;
        if (selectedCount != that.selectedCount) return false;
        if (totalCount != that.totalCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = date.hashCode();
        result = 31 * result + (dateString).hashCode();
        result = 31 * result + existingCount;
        result = 31 * result + selectedCount;
        result = 31 * result + totalCount;
        // The limit 9 is the same for every instance, so this last step shifts every hash alike
        // and never changes which objects collide.
        result = 31 * result + 9;
        return result;
    }

    @Override
    public String toString() {
        // The text reports limit=9 although no field stores it.
        return "LimitExceeded(date=" + date + ", dateString=" + dateString + ", existingCount=" + existingCount + ", selectedCount=" + selectedCount + ", totalCount=" + totalCount + ", limit=9)";
    }
}
