/*
 * Draws two pieces of Compose content from one shared MutableIntState, chosen by kind. Kind 0
 * shows a warning text that puts the state's value, turned into a label by ComposeTheme.toLabel,
 * into a message about discarding a recording. Any other kind shows a two-option toggle in which 0
 * selects the height label and 1 selects the weight label. Both branches skip themselves when
 * Compose reports no change and the composer allows skipping.
 */
package app.recorder;

import app.chart.ui.BodyMetricsScreen;
import app.diary.stats.ClickAction;
import app.ui.theme.ComposeTheme;
import app.util.format.KeyFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

public final class BodyMetricsContent implements Function2 {
    public final int kind;
    /**
     * Shared with the caller. Kind 0 only reads it, while the toggle also hands it to each
     * ClickAction.
     */
    public final MutableIntState recordState;

    public BodyMetricsContent(MutableIntState recordState, int kind) {
        this.kind = kind;
        this.recordState = recordState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Low two bits equal to 2 together with a skipping composer means nothing relevant
                // changed, so the group is skipped and the previous output stays on screen.
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The message is joined from three parts by KeyFormatter.format, with the
                    // recorded value in the middle. It is rebuilt on every recomposition that does
                    // not skip.
                    S.a6.b(KeyFormatter.format("已录制 ", ComposeTheme.toLabel(this.recordState.getIntValue()),
                                    "，放弃后无法恢复。"), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableIntState recordState = this.recordState;
                    int state = recordState.getIntValue();
                    // Only 0 selects height and only 1 selects weight. Any other stored value,
                    // such as 2, leaves both labels unselected.
                    boolean heightSelected = state == 0;
                    // Each callback sits in its own replace group with a fixed key. The
                    // ClickAction is therefore created on first composition, and the remembered
                    // one is reused on later recompositions.
                    composer.startReplaceGroup(221244159);
                    Object heightCallback = composer.rememberedValue();
                    Object empty = V.l_2.a;
                    // A new callback is made only when the remembered slot still equals V.l_2.a.
                    if (heightCallback == empty) {
                        // Built from the shared state and the option index 0, the value that marks
                        // height as selected.
                        heightCallback = new ClickAction(recordState, 0);
                        composer.updateRememberedValue(heightCallback);
                    }
                    Function0 heightClick = (Function0) heightCallback;
                    composer.endReplaceGroup();
                    BodyMetricsScreen.ToggleLabel(heightSelected, "身高", heightClick,
                            composer, 432);
                    // Read from the state again rather than reusing state. 1 is the value that
                    // selects weight.
                    boolean weightSelected = recordState.getIntValue() == 1;
                    composer.startReplaceGroup(221246655);
                    Object weightCallback = composer.rememberedValue();
                    if (weightCallback == empty) {
                        // Built with index 1, matching the value that selects weight above.
                        weightCallback = new ClickAction(recordState, 1);
                        composer.updateRememberedValue(weightCallback);
                    }
                    Function0 weightClick = (Function0) weightCallback;
                    composer.endReplaceGroup();
                    BodyMetricsScreen.ToggleLabel(weightSelected, "体重", weightClick,
                            composer, 432);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
