/*
 * One Function2 class for four composable calls, picked by $r8$classId: 0 calls
 * VideoRecordContent, 1 calls PlanFeatureItem, 2 calls i3.f_2.d, and any other id calls
 * FeedbackItem. The same four fields hold different types depending on the case, and each case
 * casts them back before the call. Every case passes $changed$1, with its lowest bit set, through
 * V.d_2.S, and ignores the Integer argument it receives.
 */
package app.mediaviewer;

import com.lorvera.solnodor.data.local.entity.RecordEntity;
import com.lorvera.solnodor.data.remote.dto.FeedbackDto;

import app.feedback.FeedbackViews;
import app.vip.VipScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $changed$1;
    public final /* synthetic */ Object $onAction$1;
    public final /* synthetic */ Object $onClick;
    public final /* synthetic */ boolean $record;
    public final /* synthetic */ Object $state;

    /**
     * Always sets id 1, so the three strings are later read back as the PlanFeatureItem texts in
     * this order.
     */
    public ScreenLambda(String str, String str2, String str3, boolean z, int i) {
        this.$r8$classId = 1;
        this.$state = str;
        this.$onAction$1 = str2;
        this.$onClick = str3;
        this.$record = z;
        this.$changed$1 = i;
    }

    /**
     * The id comes from the caller. Case 0 needs a RecordViewModel in obj2 and a Function1 as the
     * function, while the default case needs a Function0 in obj2 and a Function2 as the function.
     */
    public ScreenLambda(Object obj, boolean z, Object obj2, kotlin.Function function, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = obj;
        this.$record = z;
        this.$onAction$1 = obj2;
        this.$onClick = function;
        this.$changed$1 = i;
    }

    /**
     * Always sets id 2. Note that the Function1 goes into $onClick and the Function2 into
     * $onAction$1, which matches the casts in case 2.
     */
    public ScreenLambda(androidx.compose.ui.Modifier modifier, boolean z, kotlin.jvm.functions.Function1 function1, Function2 function2, int i) {
        this.$r8$classId = 2;
        this.$state = modifier;
        this.$record = z;
        this.$onClick = function1;
        this.$onAction$1 = function2;
        this.$changed$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // $state must hold a RecordEntity here, otherwise the cast fails at recomposition.
                MediaRecordViews.VideoRecordContent((RecordEntity) this.$state, this.$record, (RecordViewModel) this.$onAction$1, (kotlin.jvm.functions.Function1) this.$onClick, composer2, V.d_2.S(this.$changed$1 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                VipScreenKt.PlanFeatureItem((String) this.$state, (String) this.$onAction$1, (String) this.$onClick, this.$record, composer3, V.d_2.S(this.$changed$1 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                i3.f_2.d((androidx.compose.ui.Modifier) this.$state, this.$record, (kotlin.jvm.functions.Function1) this.$onClick, (Function2) this.$onAction$1, composer4, V.d_2.S(this.$changed$1 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any id other than 0, 1 or 2 ends up here, so its fields must hold a FeedbackDto,
                // a Function0 and a Function2.
                FeedbackViews.FeedbackItem((FeedbackDto) this.$state, this.$record, (Function0) this.$onAction$1, (Function2) this.$onClick, composer5, V.d_2.S(this.$changed$1 | 1));
                return Unit.INSTANCE;
        }
    }
}
