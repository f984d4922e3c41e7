/*
 * Renders the daily photo import limit message for ordinary users from a PhotoLimitExceeded
 * result, drawing the text through a6.b with this composer.
 */
package app.solnodor.ui;

import S.a6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.lorvera.solnodor.data.repository.ImportLimitResult;

import kotlin.jvm.functions.Function2;

public final class PhotoLimitMessage implements Function2<Composer, Integer, Unit> {
    public final ImportLimitResult limitResult;

    public PhotoLimitMessage(ImportLimitResult limitResult) {
        this.limitResult = limitResult;
    }

    @Override
    public final Unit invoke(Composer ___c, Integer $changed) {
        Composer it = ___c;
        int $changed2 = $changed;
        // When the low two bits of $changed equal 2 and the composer is skipping, the body is
        // skipped.
        if (($changed2 & 0x3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // limitResult must be a PhotoLimitExceeded or the cast throws. A positive count adds
            // today's total: count 3 with limit 20 gives 当天已经导入了 3 张照片，普通用户每天最多可以导入 20 张照片。, while
            // count 0 leaves only the limit sentence.
            String text$iv = ((ImportLimitResult.PhotoLimitExceeded)limitResult).getCurrentCount() > 0 ? "当天已经导入了 " + ((ImportLimitResult.PhotoLimitExceeded)limitResult).getCurrentCount() + " 张照片，普通用户每天最多可以导入 " + ((ImportLimitResult.PhotoLimitExceeded)limitResult).getLimit() + " 张照片。" : "普通用户每天最多可以导入 " + ((ImportLimitResult.PhotoLimitExceeded)limitResult).getLimit() + " 张照片。";
            a6.b(
                text$iv,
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
                it,
                0,
                0,
                131070
            );
        }
        return Unit.INSTANCE;
    }
}
