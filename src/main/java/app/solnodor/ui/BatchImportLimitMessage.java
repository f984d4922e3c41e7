/*
 * Renders the message shown when a batch import selects too many items, built from the item count,
 * a caller-supplied note and a suffix chosen by user type, and drawn through a6.b with this
 * composer.
 */
package app.solnodor.ui;

import S.a6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.lorvera.solnodor.data.repository.ImportLimitResult;
import com.lorvera.solnodor.data.repository.UserType;

import kotlin.jvm.functions.Function2;

public final class BatchImportLimitMessage implements Function2<Composer, Integer, Unit> {
    public final ImportLimitResult limitResult;
    public final String selectionNote;

    public BatchImportLimitMessage(ImportLimitResult limitResult, String selectionNote) {
        this.limitResult = limitResult;
        this.selectionNote = selectionNote;
    }

    @Override
    public final Unit invoke(Composer ___c, Integer $changed) {
        Composer $composer = ___c;
        // When the low two bits of $changed equal 2 and the composer is skipping, the previous
        // output is kept.
        if ((($changed.intValue() & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // limitResult must be a BatchImportLimitExceeded, or the cast throws
            // ClassCastException.
            int i$iv = ((ImportLimitResult.BatchImportLimitExceeded)limitResult).getCurrentCount();
            String suffix$iv = ((ImportLimitResult.BatchImportLimitExceeded)limitResult).getUserType() == UserType.NORMAL ? "升级会员" : "减少选择数量";
            // Example: count 12 for a NORMAL user gives 您选择了 12 项，<note>。请分批导入或升级会员。, and any
            // other user type gets 减少选择数量 in place of 升级会员.
            String str2 = "您选择了 " + i$iv + " 项，" + selectionNote + "。请分批导入或" + suffix$iv + "。";
            
            a6.b(
                str2,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                0,
                0,
                131070
            );
        }
        return Unit.INSTANCE;
    }
}
