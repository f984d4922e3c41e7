/*
 * Replays one of two composable calls with stored arguments when invoked with a Composer. Kind 1,
 * from the LogisticStepDto constructor, calls logistics.FileHasher.INSTANCE.logisticStep with the
 * step and the two flags; kind 0, from the String constructor, calls ComposeHelpers.SyncStatus
 * with expanded, selected and the string.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.remote.dto.LogisticStepDto;

import app.ui.common.ComposeHelpers;
import androidx.compose.runtime.Composer;
import V.d_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StepRowLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final int changedFlags;
    public final boolean expanded;
    public final boolean selected;

    public StepRowLambda(LogisticStepDto value, boolean expanded, boolean selected, int changed) {
        this.kind = 1;
        this.value = value;
        this.expanded = expanded;
        this.selected = selected;
        this.changedFlags = changed;
    }

    /**
     * Parameter order differs from the other constructor, with changed second and the booleans
     * last, yet invoke passes expanded, then selected, then the string.
     */
    public StepRowLambda(String name, int changed, boolean expanded, boolean selected) {
        this.kind = 0;
        this.expanded = expanded;
        this.selected = selected;
        this.value = name;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (kind) {
            case 0: {
                number.intValue();
                int flags = d_2.S(this.changedFlags | 1);
                boolean selected = this.selected;
                String str = (String) this.value;
                ComposeHelpers.SyncStatus(this.expanded, selected, str, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 1 reaches this default branch, and any other non-zero kind would as well.
            default: {
                number.intValue();
                int flags = d_2.S(this.changedFlags | 1);
                logistics.FileHasher.INSTANCE.logisticStep((LogisticStepDto) this.value, this.expanded, this.selected, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
