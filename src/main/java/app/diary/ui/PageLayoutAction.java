/*
 * Callback with two behaviours, chosen by constructor. Variant 0 ends editing of a daily page.
 * Depending on the enabled flag, whether photos can be added and the remaining text space, it
 * either sets the mixed-page dialog flag in the view model state or calls onDone with the current
 * items and optional layout data. Variant 1 uses HomeUiState. With no baby selected it calls the
 * no-baby callback; otherwise it opens the photo picker in import mode or sets secondaryState to
 * true. The fields hold different types per variant.
 */
package app.diary.ui;

import app.diary.ui2.HomeUiState;
import com.lorvera.solnodor.data.remote.dto.TextLayoutResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class PageLayoutAction implements Function0 {
   public final int variant;
   public final Object orderViewModel2;
   /**
    * Holds enabled in variant 0 and openPicker in variant 1.
    */
   public final boolean orderViewModel;
   public final Object onAnalyze;
   public final MutableState stateHolder;
   public final MutableState secondaryState;

   public PageLayoutAction(Function1 onNoBaby, boolean openPicker, androidx.navigation.NavHostController navController, MutableState stateHolder, MutableState secondaryState) {
      this.variant = 1;
      this.orderViewModel2 = onNoBaby;
      this.orderViewModel = openPicker;
      this.onAnalyze = navController;
      this.stateHolder = stateHolder;
      this.secondaryState = secondaryState;
   }

   public PageLayoutAction(boolean enabled, DailyPageDayViewModel viewModel, Function3 onDone, MutableState stateHolder, MutableState secondaryState) {
      this.variant = 0;
      this.orderViewModel = enabled;
      this.orderViewModel2 = viewModel;
      this.onAnalyze = onDone;
      this.stateHolder = stateHolder;
      this.secondaryState = secondaryState;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         DailyPageDayViewModel viewModel = (DailyPageDayViewModel)this.orderViewModel2;
         boolean enabled = this.orderViewModel;
         Function3 onDone = (Function3)this.onAnalyze;
         MutableState items = this.secondaryState;
         if (enabled && ((DailyPageDayUiState)this.stateHolder.getValue()).canAddPhotos()) {
            float space = ((DailyPageDayUiState)this.stateHolder.getValue()).getRemainingTextSpace();
            // A remaining space from 0.01 to 0.2 inclusive sets showMixedPageDialog to true in the
            // copy instead of finishing. For example, 0.15 sets the dialog flag, while 0.005 or
            // 0.5 go to the else branch and finish with layout data.
            if (0.01F <= space && space <= 0.2F) {
               MutableStateFlow state;
               Object current;
               DailyPageDayUiState s;
               do {
                  state = viewModel.getUiState();
                  current = s = (DailyPageDayUiState) state.getValue();
               } while(!state.compareAndSet(current, s.copy(s.getDate(), s.getPages(), s.getAvailablePhotoCount(), s.isLoading(), s.getError(), s.getAllRecords(), s.getAllPhotos(), s.getUsedPhotoServerIds(), s.getLastRefreshTime(), s.isRefreshing(), s.getNeedsRefreshFromEditor(), s.getLastEditorExitTime(), s.getAllTextRecords(), s.getSelectedTextRecordIds(), s.getTextLayout(), s.isCalculatingTextLayout(), s.getTextPagesAlreadySaved(), true, s.isGeneratingGallery(), s.getShowGallery(), s.getGalleryError(), s.getGalleryRefreshKey(), s.getInitialPageId(), s.isLocked(), s.getLockedUntil(), s.isTextListExpanded(), s.getUnplacedTextCount(), s.getPhotoRecords(), s.getHasTextPages(), s.getNeedsTextLayout(), s.getGalleryRefreshed(), s.getGalleryResult())));
            } else {
               // The offset comes from the last page of the text layout and is null when no layout
               // exists. The offset and the record ids reach onDone only on this path.
               TextLayoutResponse layout = ((DailyPageDayUiState)this.stateHolder.getValue()).getTextLayout();
               Float offset = layout != null ? Float.valueOf(layout.getLastPageVOffset()) : null;
               List recordIds = c5.p_2.Z0((Iterable)((DailyPageDayUiState)this.stateHolder.getValue()).getSelectedTextRecordIds());
               viewModel.setEditing();
               onDone.invoke((List)items.getValue(), offset, recordIds);
            }
         } else if (enabled) {
            viewModel.removeSelectedPages();
            viewModel.setEditing();
            onDone.invoke((List)items.getValue(), null, null);
         } else {
            viewModel.setEditing();
            onDone.invoke((List)items.getValue(), null, null);
         }

         return Unit.INSTANCE;
      }
      default:
         // A baby id of 0 or below counts as none selected, and neither the picker nor
         // secondaryState is touched then.
         if (((HomeUiState)this.stateHolder.getValue()).getCurrentBabyId() <= 0L) {
            ((Function1)this.orderViewModel2).invoke(Boolean.TRUE);
         } else if (this.orderViewModel) {
            String route = "photo_picker?mode=".concat("import");
            ((androidx.navigation.NavHostController)this.onAnalyze).navigate(route);
         } else {
            this.secondaryState.setValue(Boolean.TRUE);
         }

         return Unit.INSTANCE;
      }
   }
}
