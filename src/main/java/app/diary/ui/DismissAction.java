/*
 * Callback that sets the given MutableState to false and then invokes the ActionRunner; every
 * variant value takes the same two steps.
 */
package app.diary.ui;

import app.recorder.ActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
   public final int variant;
   public final ActionRunner onConfirm;
   public final MutableState onPositiveClick;

   public DismissAction(ActionRunner onConfirm, MutableState onPositiveClick, int variant) {
      this.variant = variant;
      this.onConfirm = onConfirm;
      this.onPositiveClick = onPositiveClick;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         MutableState visible = this.onPositiveClick;
         Boolean hidden = Boolean.FALSE;
         // The state is cleared before onConfirm runs, so the action already sees false if it
         // reads that state.
         visible.setValue(hidden);
         this.onConfirm.invoke();
         return Unit.INSTANCE;
      }
      default: {
         MutableState visible = this.onPositiveClick;
         Boolean hidden = Boolean.FALSE;
         visible.setValue(hidden);
         this.onConfirm.invoke();
         return Unit.INSTANCE;
      }
      }
   }
}
