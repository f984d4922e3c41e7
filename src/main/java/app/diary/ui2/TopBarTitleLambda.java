/*
 * Composable content lambda that shows a title string, passing it to a6.b with the labelSmall
 * style of the Typography read through composer.consume(K6.a). With kind 0 the text is the
 * HistoryItem query text; any other kind uses getTitle. Both branches skip the whole group when
 * the two low bits of p1 equal 2 and the composer is skipping.
 */
package app.diary.ui2;

import androidx.compose.material3.Typography;
import S.K6;
import S.a6;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarTitleLambda implements Function2 {

    public final int kind;

    public final TitleProvider titleProvider;

    public TopBarTitleLambda(TitleProvider titleProvider, int i) {
        this.kind = i;
        this.titleProvider = titleProvider;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // kind 0 requires titleProvider to be a HistoryItem; any other TitleProvider
                    // makes this cast throw ClassCastException.
                    a6.b(((HistoryItem) this.titleProvider).getQueryText(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(K6.a)).getLabelSmall(), composer, 0, 0, 65534);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    a6.b(this.titleProvider.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(K6.a)).getLabelSmall(), composer2, 0, 0, 65534);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
