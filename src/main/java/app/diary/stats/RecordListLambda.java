/*
 * Re-entry lambda for two composables. Kinds 0 and 1 repeat BodyMetricsScreen.DailySampleChart
 * with a list, a long and a string, and every other kind repeats FileHasher.OrderActionPanel with
 * a long, an ActionRunner and an OrderViewModel. The two Object fields are reused for both shapes,
 * so which constructor built the instance decides their types.
 */
package app.diary.stats;

import app.chart.ui.BodyMetricsScreen;
import app.diary.ui.OrderViewModel;
import app.files.FileHasher;
import app.recorder.ActionRunner;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class RecordListLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ long $selectedStage;
    public final /* synthetic */ Object $filterType;
    public final /* synthetic */ Object $monthTimestamps;
    public final /* synthetic */ int $$changed;

    /**
     * This constructor always yields kind 2, so $filterType holds the ActionRunner and
     * $monthTimestamps the OrderViewModel, matching the casts in the default branch.
     */
    public RecordListLambda(long j, ActionRunner actionRunner, OrderViewModel orderViewModel, int i) {
        this.kind = 2;
        this.$selectedStage = j;
        this.$filterType = actionRunner;
        this.$monthTimestamps = orderViewModel;
        this.$$changed = i;
    }

    /**
     * Here the caller supplies the kind last, after the changed flags. It must be 0 or 1, because
     * any other kind reaches the default branch, whose casts expect an ActionRunner and an
     * OrderViewModel rather than this list and string.
     */
    public RecordListLambda(List list, long j, String str, int i, int i2) {
        this.kind = i2;
        this.$filterType = list;
        this.$selectedStage = j;
        this.$monthTimestamps = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In every branch the stored flags get their lowest bit set and go through V.d_2.S
                // before being forwarded; the incoming int is only unboxed.
                int access$$changed = V.d_2.S(this.$$changed | 1);
                BodyMetricsScreen.DailySampleChart((List) this.$filterType, this.$selectedStage, (String) this.$monthTimestamps, composer, access$$changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int access$$changed2 = V.d_2.S(this.$$changed | 1);
                BodyMetricsScreen.DailySampleChart((List) this.$filterType, this.$selectedStage, (String) this.$monthTimestamps, composer2, access$$changed2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int access$$changed3 = V.d_2.S(this.$$changed | 1);
                FileHasher.OrderActionPanel(this.$selectedStage, (ActionRunner) this.$filterType, (OrderViewModel) this.$monthTimestamps, composer3, access$$changed3);
                return unit;
        }
    }
}
