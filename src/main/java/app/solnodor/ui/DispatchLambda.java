/*
 * Adapts one of ten composables to a two-argument Compose lambda. The constructor stores a target
 * object, the caller's change flags and a kind. invoke picks the composable by kind, casts the
 * target to the type that composable takes, and calls it with the composer. Every branch passes
 * the stored flags, with bit 0 set, through V.d_2.S as the callee's flags and returns Kotlin's
 * Unit.
 */
package app.solnodor.ui;

import app.chart.ui.BodyMetricsScreen;
import app.diary.stats.CurrentGrowthData;
import app.diary.stats.DailyRoutineStats;
import app.diary.stats.GrowthSpurt;
import app.diary.stats.RecordTypeStats;
import app.keyevent.DiaryHelpers;
import app.login.LoginScreenKt;
import app.ui.common.ComposeHelpers;
import com.lorvera.solnodor.data.remote.dto.FeedbackMessageDto;
import com.lorvera.solnodor.data.remote.dto.OrderDto;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Its runtime type must match the kind, for example a GrowthSpurt for kind 2 or an OrderDto
     * for kind 6, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final int changed;
    /**
     * Values 0 to 8 pick the numbered cases; 9 and any other value fall to the default, which
     * draws a section title.
     */
    public final int kind;

    public DispatchLambda(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object ctx, Object component) {
        switch (this.kind) {
            case 0: {
                // The first argument must be the Composer. The second is unboxed only as a type
                // check and its value is never read, so anything but an Integer throws
                // ClassCastException.
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                // OR-ing with 1 sets bit 0 whatever the caller passed; for example, changed 6
                // becomes 7 before V.d_2.S sees it.
                dirty = V.d_2.S(this.changed | 1);
                ComposeHelpers.AlbumInfoCard((ImportedMediaGroupUi) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                ComposeHelpers.LoadingIndicator((androidx.compose.ui.Modifier) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                BodyMetricsScreen.circleIconBadge((GrowthSpurt) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                BodyMetricsScreen.BodyMetricCard((CurrentGrowthData) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                BodyMetricsScreen.statsHeader((RecordTypeStats) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                BodyMetricsScreen.showTodayOverview((DailyRoutineStats) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                app.ui.common.ComposeTheme.OrderCard((OrderDto) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                app.account.screens.ColumnHelper.FeedbackMessageItem((FeedbackMessageDto) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                // The list is passed as a raw ArrayList, so its element type is not checked here.
                DiaryHelpers.RecordThumbnailRow((ArrayList) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
            // Handles kind 9 and every value outside 0 to 8; the target must then be a String.
            default: {
                Composer composer = (Composer) ctx;
                int dirty;
                ((Integer) component).intValue();
                dirty = V.d_2.S(this.changed | 1);
                LoginScreenKt.SectionTitle((String) target, composer, dirty);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
