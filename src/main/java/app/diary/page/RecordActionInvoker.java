/*
 * Captures a record, two flags, an index, two callbacks and a mask, and replays them into
 * BodyMetricsScreen.recordPhotoCard when invoked with a Composer. The second argument is ignored.
 */
package app.diary.page;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import androidx.compose.runtime.Composer;

import runtime.ComposeUpdater;

import app.chart.ui.BodyMetricsScreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RecordActionInvoker implements Function2 {
    public final RecordEntity val$record;
    public final boolean val$isWeb;
    public final boolean val$isMultiSelect;
    /**
     * Forwarded as is. Nothing here checks its range.
     */
    public final int val$index;
    /**
     * The two callbacks share the Function0 type, so they are told apart only by position.
     * Swapping them would compile without error.
     */
    public final Function0 val$onRecordItemClick;
    public final Function0 val$onShowRecordActionDialog;
    /**
     * Gets its lowest bit set, for example 8 becomes 9, and then passes through
     * ComposeUpdater.updateChangedFlags as the last argument.
     */
    public final int val$$dirty;


    public RecordActionInvoker(RecordEntity record,
                             boolean isWeb,
                             boolean isMultiSelect,
                             int index,
                             Function0 onRecordItemClick,
                             Function0 onShowRecordActionDialog,
                             int dirty) {
        this.val$record = record;
        this.val$isWeb = isWeb;
        this.val$isMultiSelect = isMultiSelect;
        this.val$index = index;
        this.val$onRecordItemClick = onRecordItemClick;
        this.val$onShowRecordActionDialog = onShowRecordActionDialog;
        this.val$$dirty = dirty;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // The record is forwarded as the same reference captured at construction, so the card sees
        // any later changes made to that entity object.
        BodyMetricsScreen.recordPhotoCard(
                this.val$record,
                this.val$isWeb, this.val$isMultiSelect, this.val$index, this.val$onRecordItemClick, this.val$onShowRecordActionDialog, (Composer) p1, ComposeUpdater.updateChangedFlags(this.val$$dirty | 1));
        return Unit.INSTANCE;
    }
}
