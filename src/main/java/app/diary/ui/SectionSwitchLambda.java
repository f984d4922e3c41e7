/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * Composer; the constructor used sets kind to 0, 1, 2 or 3. Kind 0 replays
 * DailyPageUi.CropPreview, 1 BodyMetricsScreen.PageListContent, 2 AnimatedPageContent.PageContent
 * and 3 RecordScreensKt.showTimelineItems. The Object fields are shared slots whose types differ
 * by kind, and their names fit their contents only for some kinds, so invoke casts each slot to
 * the type its constructor stored.
 */
package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import java.time.LocalDate;
import java.util.List;

import androidx.compose.ui.layout.ContentScale;
import data.DataSource;
import daily.DailyPageUi;
import app.chart.ui.BodyMetricsScreen;
import animation.AnimatedPageContent;
import app.login.RecordScreensKt;
import androidx.compose.runtime.Composer;
import V.d_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SectionSwitchLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final boolean enabled;
    public final Object onSelect;
    public final Object onDelete;
    public final Object content;
    public final int changedFlags;

    /**
     * Kind 0: primary is the Modifier, secondary the RecordEntity, extra the CropState and content
     * the ContentScale.
     */
    public SectionSwitchLambda(Modifier modifier, RecordEntity recordEntity, CropState cropState, boolean enabled, Function1 function1, Function1 function12, ContentScale contentValue, int changed) {
        this.kind = 0;
        this.primary = modifier;
        this.secondary = recordEntity;
        this.extra = cropState;
        this.enabled = enabled;
        this.onSelect = function1;
        this.onDelete = function12;
        this.content = contentValue;
        this.changedFlags = changed;
    }

    /**
     * Kind 1: extra holds the third Function1 and content holds a Function2; invoke passes extra
     * right after onDelete.
     */
    public SectionSwitchLambda(List list, List list2, Function1 onSelect, Function1 onDelete, Function1 function13, Function2 function2, boolean enabled, int changed) {
        this.kind = 1;
        this.primary = list;
        this.secondary = list2;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.extra = function13;
        this.content = function2;
        this.enabled = enabled;
        this.changedFlags = changed;
    }

    /**
     * Kind 2: the parameter named modifier is a String stored in content, and the one named
     * function2 is a Modifier stored in primary; onSelect holds a DataSource and onDelete a List.
     * invoke passes primary last, as the Modifier.
     */
    public SectionSwitchLambda(LocalDate localDate, boolean enabled, List list, DataSource onSelect, List onDelete, String modifier, Modifier function2, int changed) {
        this.kind = 2;
        this.secondary = localDate;
        this.enabled = enabled;
        this.extra = list;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.content = modifier;
        this.primary = function2;
        this.changedFlags = changed;
    }

    /**
     * Kind 3: extra holds the boxed selected Long, which may be null, and content holds the second
     * Function0.
     */
    public SectionSwitchLambda(List list, Function0 function0, Function1 function1, Function1 function12, boolean enabled, Long selected, Function0 function02, int changed) {
        this.kind = 3;
        this.primary = list;
        this.secondary = function0;
        this.onSelect = function1;
        this.onDelete = function12;
        this.enabled = enabled;
        this.extra = selected;
        this.content = function02;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Every branch sets bit 0 of changedFlags before calling d_2.S, so for example 0
                // becomes 1.
                int flags = d_2.S(this.changedFlags | 1);
                Modifier modifier = (Modifier) this.primary;
                RecordEntity recordEntity = (RecordEntity) this.secondary;
                DailyPageUi.CropPreview(modifier, recordEntity, (CropState) this.extra, this.enabled, (Function1) this.onSelect, (Function1) this.onDelete, (ContentScale) this.content, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags1 = d_2.S(this.changedFlags | 1);
                BodyMetricsScreen.PageListContent((List) this.primary, (List) this.secondary, (Function1) this.onSelect, (Function1) this.onDelete, (Function1) this.extra, (Function2) this.content, this.enabled, composer, flags1);
                return Unit.INSTANCE;
            case 2:
                int flags2 = d_2.S(this.changedFlags | 1);
                Object modifierArg = this.primary;
                AnimatedPageContent.PageContent((LocalDate) this.secondary, this.enabled, (List) this.extra, (DataSource) this.onSelect, (List) this.onDelete, (String) this.content, (Modifier) modifierArg, composer, flags2);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 falls through to the timeline call.
            default:
                int flags3 = d_2.S(this.changedFlags | 1);
                RecordScreensKt.showTimelineItems((List) this.primary, (Function0) this.secondary, (Function1) this.onSelect, (Function1) this.onDelete, this.enabled, (Long) this.extra, (Function0) this.content, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
