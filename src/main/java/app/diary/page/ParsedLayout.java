/*
 * An immutable value holder pairing a list of elements with a float vertical offset. Equality,
 * hash code and text form are all built from those two values.
 */
package app.diary.page;

import java.util.List;

public final class ParsedLayout {
    /**
     * Holds the list under an Object type, and the getElements() method casts it back to List on
     * each read.
     */
    public final Object getElements;
    public final float vOffset;


    public ParsedLayout(List elements, float vOffset) {
        this.getElements = elements;
        this.vOffset = vOffset;
    }

    public final List getElements() {
        return (List) this.getElements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParsedLayout)) {
            return false;
        } else {
            ParsedLayout it = (ParsedLayout) other;
            // Two instances are equal only if their lists are equal and Float.compare reports the
            // offsets identical. Under this rule 0.0f and -0.0f differ, while two NaN offsets
            // match.
            if (!this.getElements.equals(it.getElements)) {
                return false;
            } else {
                return Float.compare(this.vOffset, it.vOffset) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.getElements.hashCode();
        float offset = this.vOffset;
        // For example, with a list hash of 1 and an offset of 0.0f, the result is 31 +
        // Float.hashCode(0.0f), which is 31.
        return result * 31 + Float.hashCode(offset);
    }

    @Override
    public final String toString() {
        return "ParsedLayout(elements=" + this.getElements + ", vOffset=" + this.vOffset + ")";
    }
}
