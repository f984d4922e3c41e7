package com.lorvera.solnodor.data.repository.performance;

import D1.t_2;

/**
 * Adding a constant needs a matching case in both ImportCoordinatorKt mappings, or they throw.
 */
public enum ErrorCategory {
   MEMORY_ERROR,
   IO_ERROR,
   PROCESSING_ERROR,
   NETWORK_ERROR,
   UNKNOWN_ERROR;

   private static final j5.a_2<ErrorCategory> $ENTRIES = t_2.m(values());

   public static j5.a_2<ErrorCategory> getEntries() {
      return $ENTRIES;
   }
}
