/*
 * Replays one of three composable calls that share the same argument shape, a boolean, a String
 * and a Function0, when invoked with a Composer. kind comes straight from the constructor: 0
 * replays DiaryUiUtils.ResultDialog, 1 replays BodyMetricsScreen.ToggleLabel, and any other value
 * replays VipScreenKt.ConfirmButton.
 */
package app.diary.ui;

import app.ui.diary.DiaryUiUtils;
import app.vip.VipScreenKt;
import app.chart.ui.BodyMetricsScreen;
import androidx.compose.runtime.Composer;
import V.d_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final String text;
    public final Function0 content;
    public final int changedFlags;

    /**
     * kind is taken as given and not checked; every value other than 0 and 1 selects the
     * ConfirmButton call.
     */
    public TextFieldLambda(boolean enabled, String str, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.text = str;
        this.content = function0;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (kind) {
            case 0:
                number.intValue();
                boolean enabled = this.enabled;
                String str = this.text;
                Function0 function0 = this.content;
                // Each branch ignores the value of the Integer argument and passes changedFlags
                // with bit 0 set through d_2.S, so for example 2 becomes 3.
                int flags = d_2.S(this.changedFlags | 1);
                DiaryUiUtils.ResultDialog(enabled, str, function0, composer, flags);
                return Unit.INSTANCE;
            case 1:
                number.intValue();
                BodyMetricsScreen.ToggleLabel(this.enabled, this.text, this.content, composer, d_2.S(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                number.intValue();
                boolean enabled2 = this.enabled;
                String str2 = this.text;
                Function0 function02 = this.content;
                int changed = this.changedFlags | 1;
                int flags2 = d_2.S(changed);
                VipScreenKt.ConfirmButton(enabled2, str2, function02, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
