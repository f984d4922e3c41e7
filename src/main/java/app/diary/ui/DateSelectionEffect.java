package app.diary.ui;

import app.chart.ui.PageScreenKt;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that puts the chosen date into the day view model's state and then calls refresh
 * on that same view model.
 */
public final class DateSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DailyPageDayViewModel resetGuide;
   public final LocalDate avgSpan;

   public DateSelectionEffect(DailyPageDayViewModel viewModel, LocalDate date, Continuation continuation) {
      super(2, continuation);
      this.resetGuide = viewModel;
      this.avgSpan = date;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new DateSelectionEffect(this.resetGuide, this.avgSpan, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((DateSelectionEffect)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PageScreenKt.throwFailure(result);
      DailyPageDayViewModel viewModel = this.resetGuide;
      LocalDate date = this.avgSpan;

      MutableStateFlow state;
      Object current;
      // The state is reread on every retry and replaced only through compare-and-set, so a
      // concurrent change is not overwritten by a stale copy.
      do {
         state = viewModel.uiState;
         current = state.getValue();
      } while (!state.compareAndSet(current, DailyPageDayUiState.copy$default((DailyPageDayUiState)current, date, null, 0, false, null, null, null, null, 0L, false, false, null, null, null, false, false, false, false, false, null, 0, null, false, null, false, 67108862)));

      // refresh runs only after the compare-and-set has succeeded, never before.
      viewModel.refresh();
      return Unit.INSTANCE;
   }
}
