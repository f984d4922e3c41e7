/*
 * Immutable value pairing a timestamp with an index, compared by both fields.
 */
package app.diary.ui2;

import B.a_2;
import t.i_2;

public final class ScrollTrigger {

    public final long timestamp;

    public final int index;

    public ScrollTrigger(long timestamp, int index) {
        this.timestamp = timestamp;
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollTrigger)) {
            return false;
        }
        ScrollTrigger scrollTrigger = (ScrollTrigger) other;
        // Two triggers with the same timestamp and index are equal even when they are different
        // objects.
        return this.timestamp == scrollTrigger.timestamp && this.index == scrollTrigger.index;
    }

    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash comes from i_2.a applied to index and the
        // timestamp hash times 31.
        return Integer.hashCode(0) + i_2.a(this.index, Long.hashCode(this.timestamp) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ScrollTrigger(timestamp=");
        sb2.append(this.timestamp);
        sb2.append(", index=");
        return a_2.m(sb2, this.index, ", offset=0)");
    }
}
