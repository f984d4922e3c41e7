/*
 * Defers a call to DailyPageUi.CropPhotoSheet with a record, a crop state, an initial value, three
 * callbacks and the changed value, all fixed at construction and passed through unchanged except
 * changed. Since the fields are final, a new CropState needs a new instance.
 */
package app.diary.ui;

import app.diary.page.DailyPageUi;
import com.lorvera.solnodor.data.local.entity.RecordEntity;
import androidx.compose.runtime.Composer;

public final class RecordComposableLambda implements kotlin.jvm.functions.Function2 {
    public final RecordEntity record;
    public final CropState cropState;
    public final float initialValue;
    public final kotlin.jvm.functions.Function1 onCropChanged;
    public final kotlin.jvm.functions.Function1 onDone;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;

    public RecordComposableLambda(RecordEntity recordEntity, CropState cropState, float f, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 onDismiss, int i) {
        this.record = recordEntity;
        this.cropState = cropState;
        this.initialValue = f;
        this.onCropChanged = function1;
        this.onDone = function12;
        this.onDismiss = onDismiss;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object rawComposer, Object n) {
        // The second argument is then cast to Integer, which throws on null or on a non-Integer;
        // only its type is checked.
        Composer composer = (Composer) rawComposer;
        ((Integer) n).getClass();
        // Bit 0 is set before V.d_2.S, so a changed value of 2 goes in as 3.
        int updateChangedFlags = V.d_2.S(this.changed | 1);
        DailyPageUi.CropPhotoSheet(this.record, this.cropState, this.initialValue, this.onCropChanged, this.onDone, this.onDismiss, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
