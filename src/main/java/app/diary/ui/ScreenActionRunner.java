/*
 * Callback that runs one DailyPageDayViewModel action picked by variant. Variants 0 and 4 call
 * resetStatus, 1 calls resetTransient, 2 calls requestPages with true and null, 3 calls
 * resetFlags, and any other value calls removeSelectedPages.
 */
package app.diary.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionRunner implements Function0 {
   public final DailyPageDayViewModel resetGuide;
   public final int variant;

   public ScreenActionRunner(DailyPageDayViewModel viewModel, int variant) {
      this.variant = variant;
      this.resetGuide = viewModel;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.resetGuide.resetStatus();
         return Unit.INSTANCE;
      case 1:
         this.resetGuide.resetTransient();
         return Unit.INSTANCE;
      case 2:
         this.resetGuide.requestPages(true, null);
         return Unit.INSTANCE;
      case 3:
         this.resetGuide.resetFlags();
         return Unit.INSTANCE;
      case 4:
         this.resetGuide.resetStatus();
         return Unit.INSTANCE;
      // Covers every variant above 4 and any negative value.
      default:
         this.resetGuide.removeSelectedPages();
         return Unit.INSTANCE;
      }
   }
}
