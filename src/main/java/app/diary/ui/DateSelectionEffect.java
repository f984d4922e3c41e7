/*
 * Coroutine body that stores a chosen date in a DailyPageDayViewModel's state and then makes the
 * view model refresh. create builds a new instance carrying the same view model and date for each
 * launch. invoke runs that instance's invokeSuspend, which completes without suspending. refresh
 * is called only after the new date has been committed to the state.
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
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DateSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * View model whose uiState receives the date and whose refresh is called afterwards.
    */
   public final DailyPageDayViewModel resetGuide;
   /**
    * Date written into the first field of the copied state; every other field is carried over.
    */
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
      // The read and the write are retried until compareAndSet succeeds, so a concurrent update
      // between them is not lost. On a retry the copy is rebuilt from the newer value, and only
      // the date is replaced. The flow itself is fetched again on each pass.
      do {
         state = viewModel.getUiState();
         current = state.getValue();
      } while (!state.compareAndSet(current, ((DailyPageDayUiState)current).copy(date, ((DailyPageDayUiState)current).getPages(), ((DailyPageDayUiState)current).getAvailablePhotoCount(), ((DailyPageDayUiState)current).isLoading(), ((DailyPageDayUiState)current).getError(), ((DailyPageDayUiState)current).getAllRecords(), ((DailyPageDayUiState)current).getAllPhotos(), ((DailyPageDayUiState)current).getUsedPhotoServerIds(), ((DailyPageDayUiState)current).getLastRefreshTime(),
            ((DailyPageDayUiState)current).isRefreshing(), ((DailyPageDayUiState)current).getNeedsRefreshFromEditor(), ((DailyPageDayUiState)current).getLastEditorExitTime(), ((DailyPageDayUiState)current).getAllTextRecords(), ((DailyPageDayUiState)current).getSelectedTextRecordIds(), ((DailyPageDayUiState)current).getTextLayout(), ((DailyPageDayUiState)current).isCalculatingTextLayout(), ((DailyPageDayUiState)current).getTextPagesAlreadySaved(), ((DailyPageDayUiState)current).getShowMixedPageDialog(),
            ((DailyPageDayUiState)current).isGeneratingGallery(), ((DailyPageDayUiState)current).getShowGallery(), ((DailyPageDayUiState)current).getGalleryError(), ((DailyPageDayUiState)current).getGalleryRefreshKey(), ((DailyPageDayUiState)current).getInitialPageId(), ((DailyPageDayUiState)current).isLocked(), ((DailyPageDayUiState)current).getLockedUntil(), ((DailyPageDayUiState)current).isTextListExpanded(),
            ((DailyPageDayUiState)current).getUnplacedTextCount(), ((DailyPageDayUiState)current).getPhotoRecords(), ((DailyPageDayUiState)current).getHasTextPages(), ((DailyPageDayUiState)current).getNeedsTextLayout(), ((DailyPageDayUiState)current).getGalleryRefreshed(), ((DailyPageDayUiState)current).getGalleryResult())));

      // Runs once per launch, after the loop has committed the new date.
      viewModel.refresh();
      return Unit.INSTANCE;
   }
}
