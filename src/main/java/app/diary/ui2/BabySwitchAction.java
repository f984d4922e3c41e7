/*
 * Click action that makes a baby the current one. invoke first compares the baby with the current
 * id held in the Compose state. On a match it reports false and writes nothing. Otherwise it
 * updates the view model's current-id flow, the current baby manager and the UI state flow, then
 * reports true to the callback.
 */
package app.diary.ui2;

import com.lorvera.solnodor.data.local.entity.BabyEntity;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BabySwitchAction implements Function0 {
    /**
     * Receives TRUE when the tap took the switch path and FALSE when the baby was already current
     * in the Compose state.
     */
    public final Function1 onChanged;
    public final MutableState state;
    public final HomeViewModel2 holder;
    public final BabyWithCount babyRef;

    public BabySwitchAction(BabyWithCount baby, HomeViewModel2 holder, Function1 onSwitched, MutableState state) {
        babyRef = baby;
        this.holder = holder;
        onChanged = onSwitched;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        BabyWithCount babyWithCount = babyRef;
        final BabyEntity baby = babyWithCount.getBaby();
        long id = baby.getId();
        Long l2 = ((BabyListUiState) state.getValue()).getCurrentBabyId();
        Function1 onChanged2 = onChanged;

        // A null current id counts as different. Example: with current id 3, a tap on baby 5 takes
        // this branch and ends with TRUE, while a tap on baby 3 goes to the else branch.
        if (l2 == null || id != l2.longValue()) {
            long id2 = baby.getId();
            HomeViewModel2 homeVm = holder;
            MutableStateFlow currentBabySta = homeVm.getMutableCurrentBabyId();
            Long lid = (Long) currentBabySta.getValue();
            // Only switch when the selected baby is not already the current one
            if (lid == null || lid.longValue() != id2) {
                MutableStateFlow uiState2 = homeVm.getMutableUiState();
                final Iterable iterable = (Iterable) ((BabyListUiState) uiState2.getValue()).getBabies();
                Object element = null;
                for (Object element2 : iterable) {
                    if (((BabyWithCount) element2).getBaby().getId() == id2) {
                        element = element2;
                        break;
                    }
                }
                BabyWithCount babyWithCount2 = (BabyWithCount) element;
                BabyEntity entity = babyWithCount2 != null ? babyWithCount2.getBaby() : null;
                if (entity != null) {
                    entity.getName();
                }
                // The id flow is written first, then the manager, then a copy of the UI state that
                // keeps its babies, loading flag and orphaned babies and swaps in the new id.
                currentBabySta.setValue(id2);
                homeVm.getCurrentBabyManager().setCurrentBabyId(id2);
                BabyListUiState uiState3 = (BabyListUiState) uiState2.getValue();
                BabyListUiState updatedState = uiState3.copy(uiState3.getBabies(), id2, uiState3.isLoading(), uiState3.getOrphanedBabies());

                uiState2.setValue(updatedState);
            }
            // TRUE is reported even when the view model's flow already held this id and no write
            // took place.
            onChanged2.invoke(Boolean.TRUE);
        } else {
            onChanged2.invoke(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
