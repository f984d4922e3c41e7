/*
 * Re-runs one of two composables with the arguments captured at construction, as the Function2
 * that Compose calls with a composer and a flags integer. The constructor picks the target. The
 * baby constructor sets kind 0 and targets ViewModelResolver.BabyItem, and the date-group
 * constructor sets kind 1 and targets DiaryComposables.DateGroupContent. Both constructors fill
 * the same fields, so what a field holds depends on kind.
 */
package app.diary.ui2;

import com.lorvera.solnodor.data.local.entity.BabyEntity;
import com.lorvera.solnodor.ui.model.DateGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.archive.DiaryComposables;

import com.lorvera.solnodor.ui.viewmodel.ViewModelResolver;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BabyDayContent implements Function2 {
    public final int index;
    public final int kind;
    public final Object entity;
    public final boolean flag;
    /**
     * Holds the click callback for kind 0 but the item list for kind 1, and invoke casts it to
     * match.
     */
    public final Object onClick;
    public final Function onDelete;
    /**
     * Stored flag word: the changed flags of the baby call for kind 0, and the default flags of
     * the date-group call for kind 1.
     */
    public final int changed;

    public BabyDayContent(BabyEntity baby, int index, boolean b, Function0 onClick, Function0 onDelete, int i) {
        kind = 0;
        this.entity = baby;
        this.index = index;
        flag = b;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = i;
    }

    public BabyDayContent(DateGroup dayGroup, List items, boolean isVisible, Function1 onDismiss, int changedFlags, int defaultFlags) {
        kind = 1;
        this.entity = dayGroup;
        this.onClick = items;
        flag = isVisible;
        onDelete = onDismiss;
        // Here index carries the changed flags and changed carries the default flags, which is how
        // invoke reads them back for kind 1.
        index = changedFlags;
        changed = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        Composer composer = (Composer) composerObj;
        int kind = this.kind;
        Integer num = (Integer) obj;
        switch (kind) {
            case 0:
                {
                    num.intValue();
                    int i = changed;
                    // The stored changed flags get their low bit set before updateChangedFlags
                    // adjusts them for the new call.
                    ViewModelResolver.BabyItem((BabyEntity) entity, index, flag, (Function0) onClick, (Function0) onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    num.getClass();
                    int defaultFlags = changed;
                    final int changedFlags = index;
                    // Only the changed flags, kept in index, go through updateChangedFlags with
                    // the low bit set; the default flags are passed on as stored.
                    DiaryComposables.DateGroupContent((DateGroup) entity, (List) onClick, flag, (Function1) onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
