package app.baby;

import S.a3;

import androidx.compose.runtime.Composer;

/**
 * The no-baby dialog's confirm button ("去创建"): a text button that closes the dialog through the
 * dialog callback and opens the new-baby settings (NavigationAction's default branch).
 */
public final class TestDataStats implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onDialogEvent;
    public final androidx.navigation.NavHostController navController;
    public final int kind;

    public TestDataStats(kotlin.jvm.functions.Function1 onDialogEvent, androidx.navigation.NavHostController navController, int kind) {
        this.onDialogEvent = onDialogEvent;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1302542862);
            // Both captured values are compared, so a new callback or controller rebuilds the action.
            boolean changed = composer.changed(this.onDialogEvent) | composer.changedInstance(this.navController);
            Object cached = composer.rememberedValue();
            if (changed || cached == V.l_2.a) {
                cached = new NavigationAction(this.onDialogEvent, this.navController, 3);
                composer.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
            composer.endReplaceGroup();
            a3.n(onClick, null, false, null, null, null, null, null, null, DefaultTokens.mediumStyle, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
