/*
 * Paired conversions between java.time values and storable column types: LocalDate to and from ISO
 * text, and Instant to and from epoch milliseconds. Null maps to null in both directions.
 */
package com.lorvera.solnodor.data.local;

import java.time.Instant;
import java.time.LocalDate;

public final class Converters {

    public static final int $stable = 0;

    public final LocalDate toLocalDate(String str) {
        if (str != null) {
            // Expects ISO text such as fromLocalDate produces; any other text makes parse throw
            // DateTimeParseException.
            return LocalDate.parse(str);
        }
        return null;
    }

    public final String fromLocalDate(LocalDate localDate) {
        if (localDate != null) {
            return localDate.toString();
        }
        return null;
    }

    public final Instant toInstant(Long millis) {
        if (millis != null) {
            // Example: 1500 becomes the instant 1.5 seconds after the epoch, and fromInstant turns
            // that instant back into 1500.
            return Instant.ofEpochMilli(millis.longValue());
        }
        return null;
    }

    public final Long fromInstant(Instant instant) {
        if (instant != null) {
            return Long.valueOf(instant.toEpochMilli());
        }
        return null;
    }
}
