/*
 * Performs one of three navigations, picked by type, each after hiding the visible state. Types 0
 * and 1 navigate to EditorRoute routes that differ only in their first argument. Any other type
 * navigates to the photo picker in attach mode.
 */
package app.editor;

import app.login.RecordScreensKt;
import app.navigation.EditorRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

public final class NavigateAction implements Function0 {
    public final int type;
    public final NavHostController navigator;
    public final MutableState visibleState;

    public NavigateAction(NavHostController appNavigator, MutableState mutableState, int type) {
        this.type = type;
        this.navigator = appNavigator;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds the route with 13 and type 1 with 11. Any other value, including a
        // negative one, falls to the photo-picker branch.
        switch (this.type) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                String strCreateRoute = EditorRoute.INSTANCE.createRoute(13, null, null, false, null);
                this.navigator.navigate(strCreateRoute);
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                String strCreateRoute2 = EditorRoute.INSTANCE.createRoute(11, null, null, false, null);
                this.navigator.navigate(strCreateRoute2);
                return Unit.INSTANCE;
            default:
                // This branch clears visibility through RecordScreensKt.setVisibleState. The first
                // two branches write Boolean.FALSE straight into the state.
                RecordScreensKt.setVisibleState(this.visibleState, false);
                String strConcat = "photo_picker?mode=".concat("attach");
                this.navigator.navigate(strConcat);
                return Unit.INSTANCE;
        }
    }
}
