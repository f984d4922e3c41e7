/*
 * Composable lambda that draws one of two item views from the same captured values. The
 * constructor stores a text, an ImageVector, a long, an enabled flag and a click callback. invoke
 * picks the target by $id$: 0 draws DiaryUiUtils.OptionCard, and any other value draws
 * BookListKt.BookListItem with identical arguments.
 */
package app.diary.ui;

import app.ui.diary.DiaryUiUtils;
import booklist.BookListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableAction implements Function2 {
    public final int $id$;
    public final String $text;
    public final androidx.compose.ui.graphics.vector.ImageVector $style;
    public final long $duration;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $changed;

    /**
     * Parameter order differs from field order: changed comes first, then id, duration, text,
     * onClick, style and enabled, and callers must pass values in exactly this order.
     */
    public ComposableAction(int changed, int id, long duration, String text, Function0 onClick, androidx.compose.ui.graphics.vector.ImageVector style, boolean enabled) {
        this.$id$ = id;
        this.$text = text;
        this.$style = style;
        this.$duration = duration;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id$) {
            case 0: {
                // obj must be a Composer and obj2 a non-null Integer; a wrong type or a null
                // throws before anything is drawn.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = V.d_2.S(this.$changed | 1);
                DiaryUiUtils.OptionCard(this.$text, this.$style, this.$duration, this.$enabled, this.$onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = V.d_2.S(this.$changed | 1);
                BookListKt.BookListItem(this.$text, this.$style, this.$duration, this.$enabled, this.$onClick, composer2, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
