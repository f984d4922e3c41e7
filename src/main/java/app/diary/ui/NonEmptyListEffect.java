/*
 * Coroutine body that hands preview URLs to a callback when the page state asks for a preview. It
 * checks the DailyPageUiState held in resetGuide, clears the view model's selection, and then
 * passes the URL list to onPreviewReady. create copies the view model, callback and state into a
 * fresh instance per launch.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class NonEmptyListEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DailyPageViewModel orderViewModel;
   public final Function1 onPreviewReady;
   public final MutableState resetGuide;

   public NonEmptyListEffect(DailyPageViewModel viewModel, Function1 onPreviewReady, MutableState state, Continuation continuation) {
      super(2, continuation);
      this.orderViewModel = viewModel;
      this.onPreviewReady = onPreviewReady;
      this.resetGuide = state;
   }

   public final Continuation create(Object value, Continuation continuation) {
      DailyPageViewModel viewModel = this.orderViewModel;
      Function1 onPreviewReady = this.onPreviewReady;
      MutableState state = this.resetGuide;
      return new NonEmptyListEffect(viewModel, onPreviewReady, state, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((NonEmptyListEffect)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PageScreenKt.throwFailure(result);
      MutableState state = this.resetGuide;
      // Both conditions must hold. With the dialog flag off, or with an empty URL list, neither
      // clearSelection nor the callback runs; for example, showPreviewDialog true with zero URLs
      // does nothing.
      if (((DailyPageUiState)state.getValue()).getShowPreviewDialog() && !((DailyPageUiState)state.getValue()).getPreviewUrls().isEmpty()) {
         this.orderViewModel.clearSelection();
         // The URL list is read from the state again after clearSelection, so the callback gets
         // the value current at that point.
         List urls = ((DailyPageUiState)state.getValue()).getPreviewUrls();
         this.onPreviewReady.invoke(urls);
      }

      return Unit.INSTANCE;
   }
}
