/*
 * Translates an ErrorCategory into ErrorType and into LegacyErrorType through two package-private,
 * stateless functions.
 */
package com.lorvera.solnodor.data.repository.performance;

import kotlin.NoWhenBranchMatchedException;

public final class ImportCoordinatorKt {
   /**
    * Maps each category to the ErrorType constant of the same name, so IO_ERROR becomes IO_ERROR.
    * The default branch throws NoWhenBranchMatchedException if a category reaches it without a
    * case.
    */
   static final ErrorType toImportErrorType(ErrorCategory category) {
      switch (category) {
         case MEMORY_ERROR:
            return ErrorType.MEMORY_ERROR;
         case IO_ERROR:
            return ErrorType.IO_ERROR;
         case PROCESSING_ERROR:
            return ErrorType.PROCESSING_ERROR;
         case NETWORK_ERROR:
            return ErrorType.NETWORK_ERROR;
         case UNKNOWN_ERROR:
            return ErrorType.UNKNOWN_ERROR;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   static final LegacyErrorType toLegacyErrorType(ErrorCategory category) {
      switch (category) {
         case MEMORY_ERROR:
            return LegacyErrorType.MEMORY;
         case IO_ERROR:
            return LegacyErrorType.IO;
         case PROCESSING_ERROR:
            return LegacyErrorType.PROCESSING;
         // Network errors have no legacy counterpart and are reported as unknown.
         case NETWORK_ERROR:
            return LegacyErrorType.UNKNOWN;
         case UNKNOWN_ERROR:
            return LegacyErrorType.UNKNOWN;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
