/*
 * Navigation callback with two behaviours, picked by which constructor built it. Mode 0 hides a
 * visibility flag and opens the imported media picker for the host record. Mode 1 opens an editor
 * route keyed on the record linked in the editor state, or on the host record when none is linked.
 */
package app.editor;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.login.RecordScreensKt;
import androidx.navigation.NavHostController;
import app.navigation.EditorRoute;
import androidx.compose.runtime.State;

public final class MediaPickerNavigation implements Function0 {
    public final int mode;
    public final NavHostController navController;
    public final Long hostRecordId;
    public final State state;

    /**
     * This argument order picks mode 0. The State must be a MutableState of the type
     * setVisibleState takes, because invoke casts it.
     */
    public MediaPickerNavigation(NavHostController appNavigator, Long hostRecordId, State observedState) {
        this.mode = 0;
        this.navController = appNavigator;
        this.hostRecordId = hostRecordId;
        this.state = observedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RecordScreensKt.setVisibleState((androidx.compose.runtime.MutableState) this.state, false);
                // For hostRecordId 42 this gives imported_media_picker?hostRecordId=42; a null id
                // is appended as the text null.
                String route = "imported_media_picker?hostRecordId=" + this.hostRecordId;
                this.navController.navigate(route);
                break;
            default:
                RecordEntity recordEntity = ((EditorUiState) this.state.getValue()).getLinkedSickRecord();
                // A linked record's id wins over hostRecordId, which is used only when no record
                // is linked.
                String strEditorRoute = EditorRoute.INSTANCE.createRoute(13, null, recordEntity != null ? Long.valueOf(recordEntity.getId()) : this.hostRecordId, false, null);
                this.navController.navigate(strEditorRoute);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * This argument order picks mode 1; here the State only needs getValue to return an
     * EditorUiState.
     */
    public MediaPickerNavigation(Long hostRecordId, NavHostController appNavigator, State observedState) {
        this.mode = 1;
        this.hostRecordId = hostRecordId;
        this.navController = appNavigator;
        this.state = observedState;
    }
}
