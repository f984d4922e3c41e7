/*
 * Save-then-navigate callback for the record editor. Both modes pass the view model an
 * EditorCallback carrying the record id, the mode, the navigator and the action runner. Mode 0
 * saves with false and drops taps that come too soon after the last accepted one. Other modes save
 * with true at once.
 */
package app.editor;

import app.security.info.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import app.recorder.ActionRunner;

public final class ThrottledNavigation implements Function0 {
    public final int mode;
    public final RecordEditorViewModel viewModel;
    public final int recordId;
    public final NavHostController navController;
    public final ActionRunner actionRunner;

    public ThrottledNavigation(RecordEditorViewModel recordEditorViewModel, int i8, NavHostController appNavigator, ActionRunner actionRunner, int i9) {
        this.mode = i9;
        this.viewModel = recordEditorViewModel;
        this.recordId = i8;
        this.navController = appNavigator;
        this.actionRunner = actionRunner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RecordEditorViewModel recordEditorViewModel = this.viewModel;
                int i9 = this.recordId;
                NavHostController appNavigator = this.navController;
                ActionRunner actionRunner = this.actionRunner;
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated taps within 100 ms.
                if (currentTimeMillis - AppHelper.lastTapTime > 100L) {
                    AppHelper.lastTapTime = currentTimeMillis;
                    recordEditorViewModel.save(new EditorCallback(i9, 0, appNavigator, actionRunner), false);
                    break;
                }
                break;
            // This path has no throttle and leaves lastTapTime unchanged, so it never delays a
            // later mode 0 tap.
            default:
                ActionRunner actionRunner2 = this.actionRunner;
                int r8 = this.recordId;
                NavHostController appNavigator2 = this.navController;
                EditorCallback editorCallback = new EditorCallback(r8, 1, appNavigator2, actionRunner2);
                this.viewModel.save(editorCallback, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
