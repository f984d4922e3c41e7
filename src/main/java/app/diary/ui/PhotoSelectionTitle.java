/*
 * Composable body for a photo-selection title. It shows how many photos are chosen against a
 * limit, reading the selection from a state holder each time it recomposes.
 */
package app.diary.ui;

import S.a6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PhotoSelectionTitle implements Function2 {
    /**
     * Maximum count set at construction; it only decides which branch builds countText.
     */
    public final int maxSelectionIndicatorColor;
    public final MutableState maxSelectionIndicatorTextColor;

    public PhotoSelectionTitle(int maxCount, MutableState selectedState) {
        this.maxSelectionIndicatorColor = maxCount;
        this.maxSelectionIndicatorTextColor = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Runs the body unless the low two change bits equal 2 and the composer reports that it
        // may skip; in that case the group is skipped and the earlier output stays.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            State state = this.maxSelectionIndicatorTextColor;
            // Example: a limit of 6 with three selected photos gives countText "3/6", which is
            // passed to i4.a_2.n together with the fixed prefix and ")".
            int maxQuota = this.maxSelectionIndicatorColor;
            // Without a positive limit the counter falls back to four photos.
            String countText = maxQuota > 0 ? ((DailyPageUiState) state.getValue()).getSelectedPhotos().size() + "/" + maxQuota : V.m_2.e(((DailyPageUiState) state.getValue()).getSelectedPhotos().size(), "/4");
            a6.b(i4.a_2.n("\u9009\u62e9\u7167\u7247 (", countText, ")"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
