/*
 * Two composable bodies for a date group's big-day dialog, chosen by kind. Kind 0 shows a title
 * whose wording depends on whether the group already has a big-day title. Any other kind shows the
 * group's baby age in a bold variant of the theme's body style, with a color taken from the
 * current color scheme.
 */
package app.diary.ui2;

import com.lorvera.solnodor.ui.model.DateGroup;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.ColorScheme;
import S.AppText;
import androidx.compose.material3.Typography;
import S.ColorsLocal;
import S.TypographyLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BigDayDialogContent implements Function2 {
    public final int kind;
    public final DateGroup dateGroup;

    public BigDayDialogContent(DateGroup dateGroup, int kind) {
        this.kind = kind;
        this.dateGroup = dateGroup;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // When the low two flag bits equal 2 and the composer may skip, the body is
                // skipped and its group is closed.
                if ((((Number) obj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String text = "设置重要日子";
                    String bigDayTitle = dateGroup.getBigDayTitle();
                    // An existing big-day title selects the second fixed wording; a null title
                    // keeps the first.
                    if (bigDayTitle != null) {
                        text = "修改重要日子";
                    }

                    AppText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String babyAge = dateGroup.getBabyAge();
                    // Typography and color scheme are read from composition locals with consume,
                    // so they follow whatever theme is provided above this point.
                    Typography appTypography = (Typography) composer3.consume(TypographyLocal.local);
                    // The copy starts from bodyMedium and passes FontWeight bold as its weight.
                    TextStyle style = O0.TextStyle2.INSTANCE.copy(appTypography.getBodyMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0, 0L, null, null, 16777211);
                    long color = S.K0_2Kt.getA((ColorScheme) composer3.consume(ColorsLocal.local));
                    AppText.text(babyAge, a_2.m(Modifier.Companion, 12, 6), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer3, 48, 3456, 53240);
                }
                return Unit.INSTANCE;
        }
    }
}
