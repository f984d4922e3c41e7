package app.diary.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.recorder.ActionRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import theme.ComposeTheme;

public final class PhotoGridAction implements Function2 {
    public final DailyPageViewModel onDismiss;
    public final int index;
    public final ActionRunner offset;
    public final int originalHeight;
    public final Function0 originalWidth;

    /**
     * Here index carries the changed flags, and originalHeight is the int passed to photoGrid just
     * before the composer.
     */
    public PhotoGridAction(DailyPageViewModel dailyPageViewModel, Function0 function0, ActionRunner actionRunner, int i, int i2) {
        this.onDismiss = dailyPageViewModel;
        this.originalWidth = function0;
        this.offset = actionRunner;
        this.originalHeight = i;
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        obj2.getClass();
        // The lowest bit is forced onto index before normalization, because index holds the flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        DailyPageViewModel dailyPageViewModel = this.onDismiss;
        ActionRunner actionRunner = this.offset;
        int i = this.originalHeight;
        ComposeTheme.photoGrid(dailyPageViewModel, this.originalWidth, actionRunner, i, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
