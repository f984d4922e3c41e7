/*
 * Lists six error kinds. VIP_LIMIT_ERROR has no ErrorCategory counterpart, so toImportErrorType
 * never returns it.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
   MEMORY_ERROR,
   IO_ERROR,
   PROCESSING_ERROR,
   VIP_LIMIT_ERROR,
   NETWORK_ERROR,
   UNKNOWN_ERROR;

   private static final kotlin.enums.EnumEntries<ErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries<ErrorType> getEntries() {
      return $ENTRIES;
   }
}
