/*
 * One Function0 class covers many writes to a single Boolean MutableState, and the kind fixed at
 * construction picks which write invoke performs. Most kinds store false, while kinds 1, 9, 19, 20
 * and 23 store true. Kinds 3 and 4 flip the current value, and kinds 10 and 11 store null. Any
 * kind outside 0 to 28 hands the state to RecordScreensKt.setExpandedState with false. Every
 * branch returns Unit and touches no other state.
 */
package app.archive;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.login.RecordScreensKt;

public final class BooleanStateSetter implements Function0 {
    /**
     * Set once in the constructor. It alone selects the branch in invoke, so two instances sharing
     * one state can still make different writes.
     */
    public final int kind;
    /**
     * The only state this class writes. Every kind targets this same holder, whatever the field
     * name suggests.
     */
    public final MutableState<Boolean> $showExportDialog$delegate;

    public BooleanStateSetter(int i6, MutableState mutableState) {
        this.kind = i6;
        this.$showExportDialog$delegate = mutableState;
    }

    @Override // p5.Function0
    public final Object invoke() {
        MutableState<Boolean> mutableState;
        Boolean bool;
        MutableState<Boolean> mutableState2;
        Boolean bool2;
        int i6 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i6) {
            case 0:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 1:
                this.$showExportDialog$delegate.setValue(Boolean.TRUE);
                return unit;
            case 2:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 3:
                MutableState<Boolean> mutableState3 = this.$showExportDialog$delegate;
                // The toggle reads before it writes, so the state must hold a non-null Boolean
                // here. false becomes true, and a second call brings back false. A null left by
                // kind 10 or 11 would throw a NullPointerException on unboxing.
                mutableState3.setValue(Boolean.valueOf(!mutableState3.getValue().booleanValue()));
                return unit;
            case 4:
                MutableState<Boolean> mutableState4 = this.$showExportDialog$delegate;
                mutableState4.setValue(Boolean.valueOf(!mutableState4.getValue().booleanValue()));
                return unit;
            case 5:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Kinds 6 to 9, 22 and 25 go through the shared locals, but the write is the same
                // as in the direct branches.
                mutableState2 = this.$showExportDialog$delegate;
                bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                return unit;
            case 7:
                mutableState = this.$showExportDialog$delegate;
                bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return unit;
            case 8:
                mutableState = this.$showExportDialog$delegate;
                bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return unit;
            case 9:
                mutableState2 = this.$showExportDialog$delegate;
                bool2 = Boolean.TRUE;
                mutableState2.setValue(bool2);
                return unit;
            case 10:
                // This stores null, not a Boolean, so readers that unbox this state must allow for
                // an empty value.
                this.$showExportDialog$delegate.setValue(null);
                return unit;
            case 11:
                this.$showExportDialog$delegate.setValue(null);
                return unit;
            case 12:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 14:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 15:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 16:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 17:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 18:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 19:
                this.$showExportDialog$delegate.setValue(Boolean.TRUE);
                return unit;
            case 20:
                this.$showExportDialog$delegate.setValue(Boolean.TRUE);
                return unit;
            case 21:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState = this.$showExportDialog$delegate;
                bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return unit;
            case 23:
                this.$showExportDialog$delegate.setValue(Boolean.TRUE);
                return unit;
            case 24:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState2 = this.$showExportDialog$delegate;
                bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                return unit;
            case 26:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 27:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            case 28:
                this.$showExportDialog$delegate.setValue(Boolean.FALSE);
                return unit;
            default:
                // Kinds outside 0 to 28, negatives included, do not write directly. They delegate
                // to RecordScreensKt.setExpandedState with false.
                RecordScreensKt.setExpandedState(this.$showExportDialog$delegate, false);
                return unit;
        }
    }
}
