/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. The constructor used fixes kind: 0 replays ComposeHelpers.CoverPreviewPager with a
 * list, an index and a callback; 1 replays android.support.v4.media.session.b_2.g with a
 * MessageQueue, a Modifier and an index; 2 replays RecordTypeComposables.RecordTypeItem with an
 * index and two callbacks. The items and block fields change type with kind.
 */
package app.diary.ui;

import app.ui.common.ComposeHelpers;
import app.ui.diary2.MessageQueue;
import app.archive.RecordTypeComposables;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import V.d_2;
import kotlin.Unit;

import java.util.List;

public final class ListSectionLambda implements Function2 {
    public final int kind;
    public final Object items;
    public final Object block;
    public final int index;
    public final int changedFlags;

    public ListSectionLambda(List list, int index, Function0 function0, int changed) {
        this.kind = 0;
        this.items = list;
        this.index = index;
        this.block = function0;
        this.changedFlags = changed;
    }

    public ListSectionLambda(MessageQueue messageQueue, Modifier modifier, int index, int changed) {
        this.kind = 1;
        this.items = messageQueue;
        this.block = modifier;
        this.index = index;
        this.changedFlags = changed;
    }

    /**
     * function0 goes into block and function02 into items, and invoke passes block before items,
     * so the two callbacks reach RecordTypeItem in constructor order.
     */
    public ListSectionLambda(int index, int changed, Function0 function0, Function0 function02) {
        this.kind = 2;
        this.index = index;
        this.changedFlags = changed;
        this.block = function0;
        this.items = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (kind) {
            case 0: {
                number.intValue();
                List list = (List) this.items;
                int index = this.index;
                Function0 function0 = (Function0) this.block;
                // Each branch sets bit 0 of the stored flags before calling d_2.S, so for example
                // 4 becomes 5.
                int flags = d_2.S(this.changedFlags | 1);
                ComposeHelpers.CoverPreviewPager(list, index, function0, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                number.intValue();
                int flags = d_2.S(this.changedFlags | 1);
                android.support.v4.media.session.b_2.g((MessageQueue) this.items, (Modifier) this.block, this.index, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                number.intValue();
                int flags = d_2.S(this.changedFlags | 1);
                RecordTypeComposables.RecordTypeItem(this.index, (Function0) this.block, (Function0) this.items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
