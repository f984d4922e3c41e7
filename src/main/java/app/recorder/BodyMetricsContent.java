package app.recorder;

import app.chart.ui.BodyMetricsScreen;
import app.diary.stats.ClickAction;
import app.ui.theme.ComposeTheme;
import app.util.format.KeyFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws the discard warning text. Any other kind draws the height and weight toggle pair,
 * with recordState holding the selected index.
 */
public final class BodyMetricsContent implements Function2 {
    public final int kind;
    public final V.f0_2 recordState;

    public BodyMetricsContent(V.f0_2 recordState, int kind) {
        this.kind = kind;
        this.recordState = recordState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                V.q_2 composer = (V.q_2) o;
                // Drawing is skipped when the low two bits of the second argument are exactly 2
                // and composer.B() is true. For example, 2 and 6 can skip, but 3 and 7 never do.
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The message is the fixed prefix, then the label for recordState's value,
                    // then the fixed suffix.
                    S.a6.b(KeyFormatter.format("已录制 ", ComposeTheme.toLabel(this.recordState.g()),
                                    "，放弃后无法恢复。"), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                V.q_2 composer = (V.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    V.f0_2 recordState = this.recordState;
                    // Value 0 selects height and 1 selects weight; any other value leaves both
                    // unselected.
                    int state = recordState.g();
                    boolean heightSelected = state == 0;
                    composer.U(221244159);
                    // A ClickAction is built only when composer.K() returns the V.l_2.a marker and
                    // is then stored with e0. Later passes reuse the stored object instead of
                    // creating a new one.
                    Object heightCallback = composer.K();
                    V.V_2 empty = V.l_2.a;
                    if (heightCallback == empty) {
                        heightCallback = new ClickAction(recordState, 0);
                        composer.e0(heightCallback);
                    }
                    Function0 heightClick = (Function0) heightCallback;
                    composer.p(false);
                    BodyMetricsScreen.ToggleLabel(heightSelected, "身高", heightClick,
                            composer, 432);
                    boolean weightSelected = recordState.g() == 1;
                    composer.U(221246655);
                    Object weightCallback = composer.K();
                    if (weightCallback == empty) {
                        weightCallback = new ClickAction(recordState, 1);
                        composer.e0(weightCallback);
                    }
                    Function0 weightClick = (Function0) weightCallback;
                    composer.p(false);
                    BodyMetricsScreen.ToggleLabel(weightSelected, "体重", weightClick,
                            composer, 432);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
