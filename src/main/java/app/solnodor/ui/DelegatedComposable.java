/*
 * Holds the arguments of one of three record-related composables and, when invoked with a
 * composer, calls that composable again with them. Each constructor fixes variant: 0 for
 * BodyMetricsScreen.RecordItem, 1 for DiaryHelpers.RecordItem and 2 for
 * RecordTypeComposables.RecordTypeSheet. The generic fields are shared between variants, so their
 * runtime type depends on variant, and invoke casts them to match.
 */
package app.solnodor.ui;

import app.archive.RecordTypeComposables;
import app.chart.ui.BodyMetricsScreen;
import app.keyevent.DiaryHelpers;

import kotlin.Unit;

import com.lorvera.solnodor.data.local.entity.RecordEntity;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatedComposable implements Function2 {
    public final int variant;
    /**
     * $record holds a RecordEntity in variants 0 and 1, but the isRecording Function1 in variant
     * 2.
     */
    public final Object $record;
    /**
     * $dateRecord holds the List in variant 1, the Modifier in variant 0 and the onHold Function1
     * in variant 2, so a cast in invoke fails if variant and contents disagree.
     */
    public final Object $dateRecord;
    public final boolean $enabled;
    public final boolean $todayFlag;
    public final Function0 $onRecordClick;
    /**
     * Stored flags: invoke sets their lowest bit and runs them through
     * RecomposeScopeImplKt.updateChangedFlags before each call.
     */
    public final int $$changed;

    public DelegatedComposable(RecordEntity record, List dateRecord, boolean enabled, boolean todayFlag, Function0 onRecordClick, int i) {
        this.variant = 1;
        this.$record = record;
        this.$dateRecord = dateRecord;
        this.$enabled = enabled;
        this.$todayFlag = todayFlag;
        this.$onRecordClick = onRecordClick;
        this.$$changed = i;
    }

    public DelegatedComposable(RecordEntity record, boolean enabled, boolean todayFlag, Modifier modifier, Function0 onRecordClick, int i) {
        this.variant = 0;
        this.$record = record;
        this.$enabled = enabled;
        this.$todayFlag = todayFlag;
        this.$dateRecord = modifier;
        this.$onRecordClick = onRecordClick;
        this.$$changed = i;
    }

    /**
     * keepForYesterday goes into $enabled and pressed goes into $todayFlag, matching the first and
     * third arguments of RecordTypeSheet.
     */
    public DelegatedComposable(boolean keepForYesterday, Function1 isRecording, boolean pressed, Function1 onHold, Function0 onCancel, int i) {
        this.variant = 2;
        this.$enabled = keepForYesterday;
        this.$record = isRecording;
        this.$todayFlag = pressed;
        this.$dateRecord = onHold;
        this.$onRecordClick = onCancel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composer;
                int $force2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BodyMetricsScreen.RecordItem((RecordEntity) this.$record, this.$enabled, this.$todayFlag, (Modifier) this.$dateRecord, this.$onRecordClick, $composer, $force2);
                return Unit.INSTANCE;
            case 1:
                Composer it = (Composer) composer;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DiaryHelpers.RecordItem((RecordEntity) this.$record, (List) this.$dateRecord, this.$enabled, this.$todayFlag, this.$onRecordClick, it, $changed);
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 is handled as the RecordTypeSheet case.
            default:
                Composer it2 = (Composer) composer;
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RecordTypeComposables.RecordTypeSheet(this.$enabled, (Function1) this.$record, this.$todayFlag, (Function1) this.$dateRecord, this.$onRecordClick, it2, $changed2);
                return Unit.INSTANCE;
        }
    }
}
