/*
 * Passes the id of the view model's current record to the given callback, or null when there is no
 * current record. Variant 0 does so on every call. Other variants first apply a 100 ms gate based
 * on AppHelper.lastTapTime, a static value shared with any other code that reads or writes it.
 */
package app.mediaviewer;

import app.security.info.AppHelper;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecordIdCallback implements Function0 {
    public final int variant;
    public final RecordViewModel $viewModel;
    public final Function1 $onPreviewImageDeleted;

    public RecordIdCallback(RecordViewModel $viewModel, Function1 $onPreviewImageDeleted, int i) {
        this.variant = i;
        this.$viewModel = $viewModel;
        this.$onPreviewImageDeleted = $onPreviewImageDeleted;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                RecordEntity entity = $viewModel.currentRecord();
                // A missing record is reported as null, so the callback must accept a null id.
                Long id = entity != null ? Long.valueOf(entity.getId()) : null;
                $onPreviewImageDeleted.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore clicks that come within 100 ms of the previous one
                if (currentTimeMillis - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = currentTimeMillis;
                    RecordEntity entity = $viewModel.currentRecord();
                    $onPreviewImageDeleted.invoke(entity != null ? Long.valueOf(entity.getId()) : null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
