package app.diary.ui;

import app.recorder.ActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
   public final int variant;
   public final ActionRunner onConfirm;
   public final V.b0_2 onPositiveClick;

   public DismissAction(ActionRunner onConfirm, V.b0_2 onPositiveClick, int variant) {
      this.variant = variant;
      this.onConfirm = onConfirm;
      this.onPositiveClick = onPositiveClick;
   }

   /**
    * Both variants act the same way: the state is set to false before onConfirm runs, so it is
    * already false even if onConfirm throws.
    */
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         V.b0_2 visible = this.onPositiveClick;
         Boolean hidden = Boolean.FALSE;
         visible.setValue(hidden);
         this.onConfirm.invoke();
         return Unit.INSTANCE;
      }
      default: {
         V.b0_2 visible = this.onPositiveClick;
         Boolean hidden = Boolean.FALSE;
         visible.setValue(hidden);
         this.onConfirm.invoke();
         return Unit.INSTANCE;
      }
      }
   }
}
