/*
 * Re-runs ComposeEffect.RecordItem with a record model, a text and a callback captured at
 * construction; both kinds make the same call.
 */
package app.diary.ui2;

import com.lorvera.solnodor.ui.model.RecordUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lorvera.solnodor.ui.components.ComposeEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordItemContent implements Function2 {
    public final int kind;
    public final RecordUiModel model;
    public final String text;
    public final Function0 onClick;
    /**
     * Despite its name, this holds the changed flags of the original call; invoke sets its low bit
     * and passes it through updateChangedFlags.
     */
    public final int index;

    public RecordItemContent(RecordUiModel model, String text, Function0 onClick, int index, int kind) {
        this.kind = kind;
        this.model = model;
        this.text = text;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) obj;
        switch (kind) {
            case 0:
                // The incoming integer is only null-checked; the stored flags drive the call.
                num.getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                ComposeEffect.RecordItem(model, text, onClick, composer2, changed3);

                return Unit.INSTANCE;
            default:
                num.getClass();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                final String text = this.text;
                final Function0 onDelete = onClick;

                ComposeEffect.RecordItem(model, text, onDelete, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
