package app.editor;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.login.RecordScreensKt;
import navigation.AppNavigator;
import app.navigation.EditorRoute;
import runtime.ObservedState;

/**
 * The constructor decides the mode. Navigator first gives mode 0, the media picker. Id first gives
 * mode 1, the editor route.
 */
public final class MediaPickerNavigation implements Function0 {
    public final int mode;
    public final AppNavigator navController;
    public final Long hostRecordId;
    public final ObservedState state;

    public MediaPickerNavigation(AppNavigator appNavigator, Long hostRecordId, ObservedState observedState) {
        this.mode = 0;
        this.navController = appNavigator;
        this.hostRecordId = hostRecordId;
        this.state = observedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The visible flag is cleared before navigating.
                RecordScreensKt.setVisibleState(this.state, false);
                // A null hostRecordId is concatenated as the text "null".
                String route = "imported_media_picker?hostRecordId=" + this.hostRecordId;
                AppNavigator.navigate(this.navController, route, null, 6);
                break;
            default:
                RecordEntity recordEntity = ((EditorUiState) this.state.getValue()).linkedRecord;
                // The linked record's id wins. hostRecordId is used only when no record is linked.
                String strEditorRoute = EditorRoute.createRoute(13, null, recordEntity != null ? Long.valueOf(recordEntity.getId()) : this.hostRecordId, false, null, 26);
                AppNavigator.navigate(this.navController, strEditorRoute, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }

    public MediaPickerNavigation(Long hostRecordId, AppNavigator appNavigator, ObservedState observedState) {
        this.mode = 1;
        this.hostRecordId = hostRecordId;
        this.navController = appNavigator;
        this.state = observedState;
    }
}
