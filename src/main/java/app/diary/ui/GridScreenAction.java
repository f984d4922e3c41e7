/*
 * Re-invokes AppHelperKt.PrintableBookScreen with ten captured values whenever it is called with a
 * Composer. The screen is then composed again with the same callbacks, enabled flag, navigation
 * controller and PrintCartViewModel2.
 */
package app.diary.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.security.info.AppHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridScreenAction implements Function2 {
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final boolean enabled;
    public final androidx.navigation.NavHostController navController;
    public final PrintCartViewModel2 viewModel;
    public final int index;
    public final int changedFlags;

    public GridScreenAction(Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, boolean z, androidx.navigation.NavHostController navController, PrintCartViewModel2 printCartViewModel2, int i, int i2) {
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.enabled = z;
        this.navController = navController;
        this.viewModel = printCartViewModel2;
        this.index = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // getClass throws NullPointerException when the second argument is null; the argument's
        // value is otherwise unused.
        obj2.getClass();
        // The field named index, with its lowest bit set, goes through updateChangedFlags and
        // becomes the first flag argument; for example, an index of 6 becomes 7 before the update.
        // changedFlags is passed unchanged as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        AppHelperKt.PrintableBookScreen(this.firstCallback, this.secondCallback, this.firstAction, this.secondAction, this.thirdAction, this.enabled, this.navController, this.viewModel, composer, updateChangedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
