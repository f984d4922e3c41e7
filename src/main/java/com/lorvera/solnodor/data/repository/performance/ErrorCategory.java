/*
 * Lists five error categories. ImportCoordinatorKt translates each one into an ErrorType and a
 * LegacyErrorType, so a new constant needs a case in both switches or they throw.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntriesKt;

public enum ErrorCategory {
   MEMORY_ERROR,
   IO_ERROR,
   PROCESSING_ERROR,
   NETWORK_ERROR,
   UNKNOWN_ERROR;

   private static final kotlin.enums.EnumEntries<ErrorCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries<ErrorCategory> getEntries() {
      return $ENTRIES;
   }
}
