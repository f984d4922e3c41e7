/*
 * Function2 that calls one of two composables with stored arguments, chosen by which constructor
 * built it. The first constructor sets variant 0 and calls c5.E_2.d; the second sets variant 1 and
 * calls BodyMetricsScreen.LabelWithValue. The label, modifier and iconEmoji fields hold different
 * types per variant. Each branch casts them back to the types its constructor accepted, so the
 * variant and the stored types must stay in step.
 */
package app.diary.ui;

import app.chart.ui.BodyMetricsScreen;
import app.recorder.ActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DualActionFunction implements Function2 {
   public final int variant;
   public final long iconBg;
   public final Object label;
   public final Object modifier;
   public final Object iconEmoji;
   public final int changed;

   public DualActionFunction(long iconBg, ActionRunner label, Function1 modifier, OrderViewModel2 iconEmoji, int changed) {
      this.variant = 0;
      this.iconBg = iconBg;
      this.label = label;
      this.modifier = modifier;
      this.iconEmoji = iconEmoji;
      this.changed = changed;
   }

   public DualActionFunction(androidx.compose.ui.graphics.vector.ImageVector label, String modifier, String iconEmoji, long iconBg, int changed) {
      this.variant = 1;
      this.label = label;
      this.modifier = modifier;
      this.iconEmoji = iconEmoji;
      this.iconBg = iconBg;
      this.changed = changed;
   }

   public final Object invoke(Object o, Object o1) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)o;
         // changed | 1 forces the lowest bit on and keeps the other stored bits before the value
         // goes through V.d_2.S; for example, 6 becomes 7.
         int flags = V.d_2.S(this.changed | 1);
         c5.E_2.d(this.iconBg, (ActionRunner)this.label, (Function1)this.modifier, (OrderViewModel2)this.iconEmoji, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)o;
         int flags = V.d_2.S(this.changed | 1);
         BodyMetricsScreen.LabelWithValue((androidx.compose.ui.graphics.vector.ImageVector)this.label, (String)this.modifier, (String)this.iconEmoji, this.iconBg, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
