package com.lorvera.solnodor.data.repository.performance;

import D1.t_2;

public enum ErrorType {
   MEMORY_ERROR,
   IO_ERROR,
   PROCESSING_ERROR,
   /**
    * No ErrorCategory maps to this value in ImportCoordinatorKt.toImportErrorType.
    */
   VIP_LIMIT_ERROR,
   NETWORK_ERROR,
   UNKNOWN_ERROR;

   private static final j5.a_2<ErrorType> $ENTRIES = t_2.m(values());

   public static j5.a_2<ErrorType> getEntries() {
      return $ENTRIES;
   }
}
