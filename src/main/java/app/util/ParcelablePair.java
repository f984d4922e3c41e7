/*
 * Immutable pair of any object and a Parcelable, with value-based equality, hashing and text form.
 */
package app.util;

import android.os.Parcelable;

import java.util.Objects;

public final class ParcelablePair {
    public final Object first;
    public final Parcelable second;

    public ParcelablePair(Object obj, Parcelable parcelable) {
        this.first = obj;
        this.second = parcelable;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePair)) {
            return false;
        }
        ParcelablePair parcelablePair = (ParcelablePair) obj;
        // Both parts are compared with the null-safe Objects.equals, so two pairs whose parts are
        // both null are equal.
        return Objects.equals(parcelablePair.first, this.first) && Objects.equals(parcelablePair.second, this.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        int hash = obj == null ? 0 : obj.hashCode();
        Parcelable parcelable = this.second;
        // XOR of the two hashes with null counted as 0; equal pairs hash alike, and a pair whose
        // parts share a hash gives 0.
        return hash ^ (parcelable != null ? parcelable.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Example: first "a" and second null print as Pair{a null}.
        return "Pair{" + this.first + ' ' + this.second + '}';
    }
}
