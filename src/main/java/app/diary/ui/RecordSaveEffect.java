/*
 * Coroutine body that either opens a page or shifts the shown date, depending on whether orderId
 * is set. A non-empty orderId leads to openPage with the date, a count, orderViewModel2 and note.
 * A null or empty orderId leads to shiftDate with the date and dayOffset. create copies all seven
 * captured values into a fresh instance per launch.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecordSaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String orderId;
   public final DailyPageViewModel orderViewModel;
   public final LocalDate category;
   public final Integer localImageBytes;
   public final String orderViewModel2;
   public final String note;
   public final int dayOffset;

   public RecordSaveEffect(String orderId, DailyPageViewModel orderViewModel, LocalDate category, Integer localImageBytes, String orderViewModel2, String note, int dayOffset, Continuation continuation) {
      super(2, continuation);
      this.orderId = orderId;
      this.orderViewModel = orderViewModel;
      this.category = category;
      this.localImageBytes = localImageBytes;
      this.orderViewModel2 = orderViewModel2;
      this.note = note;
      this.dayOffset = dayOffset;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new RecordSaveEffect(this.orderId, this.orderViewModel, this.category, this.localImageBytes, this.orderViewModel2, this.note, this.dayOffset, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((RecordSaveEffect)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PageScreenKt.throwFailure(result);
      CharSequence id = this.orderId;
      if (id != null && id.length() != 0) {
         Integer count = this.localImageBytes;
         int value;
         // A null localImageBytes is replaced by 1, so openPage always gets a number; for example,
         // null gives 1 and 4 stays 4.
         if (count != null) {
            value = count;
         } else {
            value = 1;
         }

         this.orderViewModel.openPage(this.orderId, this.category, value, this.orderViewModel2, this.note);
      } else {
         // Reached only when orderId is null or empty; of the captured values, only the date and
         // dayOffset are used here.
         this.orderViewModel.shiftDate(this.category, this.dayOffset);
      }

      return Unit.INSTANCE;
   }
}
