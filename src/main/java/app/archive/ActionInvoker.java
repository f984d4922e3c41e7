/*
 * Runs a blank-click callback for one page. Each call passes $page to $onBlankClick. When the page
 * is 15 and $eyesightMode is set, it calls $onBlankPagerClick first.
 */
package app.archive;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final boolean $eyesightMode;
    public final Function1 $onBlankClick;
    public final Function0 $onBlankPagerClick;
    public final int $page;

    public ActionInvoker(int i6, Function0 function0, Function1 function1, boolean z6) {
        this.$page = i6;
        this.$eyesightMode = z6;
        this.$onBlankPagerClick = function0;
        this.$onBlankClick = function1;
    }

    @Override // p5.Function0
    public final Object invoke() {
        int i6 = this.$page;
        // Both conditions must hold. Page 15 with the mode off, or any other page with it on, goes
        // straight to the page report.
        if (i6 == 15 && this.$eyesightMode) {
            this.$onBlankPagerClick.invoke();
        }
        Integer num = i6;
        this.$onBlankClick.invoke(num);
        return Unit.INSTANCE;
    }
}
