/*
 * Re-entry lambda for BodyMetricsScreen.showStatCard: it stores the seven arguments of one call
 * and both of its flag words, and invoke repeats the call with the composer it receives.
 */
package app.diary.stats;

import app.chart.ui.BodyMetricsScreen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ kotlin.jvm.functions.Function0 $onClick;
    public final /* synthetic */ kotlin.jvm.functions.Function2 $onDoubleClick;
    /**
     * Only $$changed is updated, by setting its lowest bit and passing it through V.d_2.S;
     * $$changed1 is passed unchanged as the last argument.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    /**
     * The field names do not match their contents: $itemsIndexed holds the ImageVector, $activity
     * a float, $icon and $onClick two Function0 values, and $onDoubleClick a Function2. Keep the
     * constructor order and the call order aligned when changing either.
     */
    public final /* synthetic */ float $activity;
    public final /* synthetic */ ComposableLambda $content;
    public final /* synthetic */ kotlin.jvm.functions.Function0 $icon;
    public final /* synthetic */ androidx.compose.ui.graphics.vector.ImageVector $itemsIndexed;
    public final /* synthetic */ String $label;

    public TextFieldLambda(String str, androidx.compose.ui.graphics.vector.ImageVector imageVector, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function02, ComposableLambda composableLambda, int i, int i2) {
        this.$label = str;
        this.$itemsIndexed = imageVector;
        this.$activity = f;
        this.$onClick = function0;
        this.$onDoubleClick = function2;
        this.$icon = function02;
        this.$content = composableLambda;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int access$updateChangedFlags = V.d_2.S(this.$$changed | 1);
        BodyMetricsScreen.showStatCard(this.$label, this.$itemsIndexed, this.$activity, this.$onClick, this.$onDoubleClick, this.$icon, this.$content, composer, access$updateChangedFlags, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
