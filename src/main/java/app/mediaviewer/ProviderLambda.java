/*
 * Function0 that reads one of two values from a captured PagerState, chosen by $r8$classId: id 0
 * returns the current page boxed as an Integer, and any other id returns a Boolean telling whether
 * a scroll is in progress.
 */
package app.mediaviewer;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ androidx.compose.foundation.pager.PagerState f$0;

    public ProviderLambda(androidx.compose.foundation.pager.PagerState pagerStateHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = pagerStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.f$0.getCurrentPage();
            default:
                return this.f$0.isScrollInProgress();
        }
    }
}
