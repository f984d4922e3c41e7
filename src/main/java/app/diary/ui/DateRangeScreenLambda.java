/*
 * Builds one of two top app bar screens inside a composition, chosen by the kind that the
 * constructor used sets. Kind 0 takes a start date, a formatter, an end date, an action runner, a
 * count and a BookCreateViewModel. Kind 1 takes a record editor view model, a MutableState, a
 * callback, a count, a NavHostController and an action runner. The Object fields are shared slots
 * whose types differ by kind, so invoke casts each one back to the type its constructor stored.
 */
package app.diary.ui;

import androidx.compose.material3.TopAppBarColors;
import S.F_2;
import S.G6;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TopAppBarDefaults;
import S.M0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import V.l_2;
import androidx.compose.runtime.internal.ComposableLambda;
import d0.f_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import graphics.ColorValues;
import app.solnodor.ui.ScreenContent;
import app.solnodor.ui.TopAppBarContent;
import app.recorder.ActionRunner;
import app.recorder.ScreenContentLambda;
import app.recorder.ScreenRenderer;
import app.editor.EditorScreenContent;
import app.editor.RecordEditorViewModel;
import app.editor.WarningBarContent;
import androidx.navigation.NavHostController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import androidx.compose.runtime.saveable.Saver;

public final class DateRangeScreenLambda implements Function2 {
    /**
     * 0 for the date-range constructor and 1 for the editor constructor; any value other than 0
     * runs the editor branch.
     */
    public final int kind;
    public final Object startDate;
    /**
     * Holds a DateTimeFormatter for kind 0 but a Function0 callback for kind 1.
     */
    public final Object formatter;
    public final Object endDate;
    public final ActionRunner content;
    public final Object state;
    public final int count;

    public DateRangeScreenLambda(LocalDate localDate, DateTimeFormatter dateTimeFormatter, LocalDate localDate2, ActionRunner actionRunner, int count, BookCreateViewModel bookCreateViewModel) {
        this.kind = 0;
        this.startDate = localDate;
        this.formatter = dateTimeFormatter;
        this.endDate = localDate2;
        this.content = actionRunner;
        this.count = count;
        this.state = bookCreateViewModel;
    }

    public DateRangeScreenLambda(RecordEditorViewModel recordEditorViewModel, MutableState mutableState, Function0 function0, int count, NavHostController uiState, ActionRunner actionRunner) {
        this.kind = 1;
        this.startDate = recordEditorViewModel;
        this.endDate = mutableState;
        this.formatter = function0;
        this.count = count;
        this.state = uiState;
        this.content = actionRunner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the changed argument are 2 and the composer reports
                // that it may skip, the whole bar is skipped with skipToGroupEnd; otherwise it is
                // built again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Three content objects are each wrapped by f_2.b with their own fixed integer
                    // key and the composer, and then handed together to F_2.b.
                    ComposableLambda composableLambdaImpl = f_2.b(544528874, new ScreenRenderer((LocalDate) this.startDate, (DateTimeFormatter) this.formatter, (LocalDate) this.endDate, 5), composer);
                    ComposableLambda composableLambdaImpl2 = f_2.b(-1129061012, new ScreenContent(this.content, 7), composer);
                    F_2.b(composableLambdaImpl, null, composableLambdaImpl2, f_2.b(1467395285, new TopAppBarContent(this.count, (BookCreateViewModel) this.state, 1), composer), 0.0f, null, null, null, composer, 3462, 242);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) this.startDate;
                    MutableState mutableState = (MutableState) this.endDate;
                    ComposableLambda composableLambdaImpl3 = f_2.b(1051343796, new EditorScreenContent(recordEditorViewModel, mutableState, 0), composer2);
                    ComposableLambda composableLambdaImpl4 = f_2.b(-1078590666, new ScreenContentLambda((Function0) this.formatter, 18), composer2);
                    ComposableLambda composableLambdaImpl5 = f_2.b(-1212753761, new WarningBarContent(recordEditorViewModel, this.count, (NavHostController) this.state, this.content, mutableState), composer2);
                    float expandedHeight = G6.a;
                    // Takes a color from the current ColorScheme, read through composer.consume,
                    // halves its alpha with ColorValues.withAlpha, and then lets G6.b build the
                    // TopAppBarColors.
                    TopAppBarColors barColors = G6.b(ColorValues.withAlpha(0.5f, S.K0_2Kt.getR((ColorScheme) composer2.consume(M0_2.a))), 0L, composer2, 30);
                    float defaultHeight = F_2.a;
                    Object[] inputs = new Object[0];
                    Saver saver = TopAppBarState.Companion.getSaver();
                    // The state factory is remembered and only rebuilt when its arguments change.
                    boolean changed = composer2.changed(-3.4028235E38f) | composer2.changed(0.0f) | composer2.changed(0.0f);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == l_2.a) {
                        // The factory creates a TopAppBarState with -Float.MAX_VALUE as its height
                        // offset limit and zero height and content offsets.
                        remembered = (Function0) () -> new TopAppBarState(-3.4028235E38f, 0.0f, 0.0f);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The remembered factory and TopAppBarState's Saver go to a2.a_2.U with an
                    // empty inputs array, and the result is cast to TopAppBarState.
                    TopAppBarState barState = (TopAppBarState) a2.a_2.U(inputs, saver, null, (Function0) remembered, composer2, 0, 4);
                    Function0 scrollConfig = null; // pinnedScrollBehavior's default canScroll ({ true })
                    // The pinned scroll behavior is built from the bar state obtained above and
                    // passed to F_2.b along with the half-alpha colors.
                    F_2.b(composableLambdaImpl3, null, composableLambdaImpl4, composableLambdaImpl5, 0.0f, null, barColors, TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(barState, scrollConfig, composer2, 0, 2), composer2, 3462, 50);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
