/*
 * Click handler that sends a print request to BookCreateViewModel and then forwards the current
 * date range. Both branches call onPrintClicked first and only then read the start and end dates
 * from the shared state, so the callback receives the values held after that call. The two
 * branches differ in one step: any id other than 0 also clears the preview error first.
 */
package app.diary.ui;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DateRangeLoader2 implements Function0 {
    public final int $$id;
    public final BookCreateViewModel $viewModel;
    public final Function3 $onDateRangeSelected;
    public final Long $selectedId;
    public final MutableState $state;

    /**
     * The final int selects the branch; the Long may be null and is passed to the callback
     * unchanged.
     */
    public DateRangeLoader2(BookCreateViewModel bookCreateViewModel, Function3 function3, Long l, MutableState state, int i) {
        this.$$id = i;
        this.$viewModel = bookCreateViewModel;
        this.$onDateRangeSelected = function3;
        this.$selectedId = l;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$$id) {
            case 0: {
                this.$viewModel.onPrintClicked();
                State state = this.$state;
                LocalDate startDate = ((CreateBookUiState) state.getValue()).getStartDate();
                LocalDate endDate = ((CreateBookUiState) state.getValue()).getEndDate();
                this.$onDateRangeSelected.invoke(startDate, endDate, this.$selectedId);
                return Unit.INSTANCE;
            }
            default: {
                BookCreateViewModel viewModel = this.$viewModel;
                // Runs before onPrintClicked, so the preview error is cleared ahead of both the
                // print call and the state read.
                viewModel.clearPreviewError();
                viewModel.onPrintClicked();
                State state2 = this.$state;
                LocalDate startDate2 = ((CreateBookUiState) state2.getValue()).getStartDate();
                LocalDate endDate2 = ((CreateBookUiState) state2.getValue()).getEndDate();
                this.$onDateRangeSelected.invoke(startDate2, endDate2, this.$selectedId);
                return Unit.INSTANCE;
            }
        }
    }
}
