// Joins androidx.compose.foundation.lazy.grid.LazyGridKt (the composable LazyGrid behind LazyVerticalGrid); app/ui/diary/DiaryUiUtils.kt LazyRecordList holds a copy of its body.
package B;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * LazyGrid as compiled: its arguments, then composer, $changed, $changed1, $default. slots is the
 * LazyGridSlotsProvider (a type Kotlin code outside the library cannot name).
 */
public final class LazyGrid {
    private LazyGrid() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LazyGrid(Modifier modifier, LazyGridState state, Object slots, PaddingValues contentPadding,
            boolean reverseLayout, boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Function1 content,
            Composer composer, int changed, int changed1, int defaults) {
        LazyGridKt.LazyGrid(modifier, state, (LazyGridSlotsProvider) slots, contentPadding, reverseLayout, isVertical,
                flingBehavior, userScrollEnabled, verticalArrangement, horizontalArrangement, content, composer, changed,
                changed1, defaults);
    }
}
