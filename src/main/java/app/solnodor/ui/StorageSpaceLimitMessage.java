/*
 * Renders the storage-full message from a StorageSpaceExceeded result, showing used and total
 * megabytes, through a6.b with this composer.
 */
package app.solnodor.ui;

import S.a6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import com.lorvera.solnodor.data.repository.ImportLimitResult;

import kotlin.jvm.functions.Function2;

public final class StorageSpaceLimitMessage implements Function2<Composer, Integer, Unit> {
    public final ImportLimitResult limitResult;

    public StorageSpaceLimitMessage(ImportLimitResult limitResult) {
        this.limitResult = limitResult;
    }

    @Override
    public final Unit invoke(Composer ___c, Integer $changed) {
        Composer $composer = ___c;
        // Skips recomposition when the low two bits of $changed equal 2 and the composer is
        // skipping.
        if ((($changed.intValue() & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // limitResult must be a StorageSpaceExceeded, otherwise the cast throws
            // ClassCastException.
            long j$iv = ((ImportLimitResult.StorageSpaceExceeded)limitResult).getUsedMB();
            // Example: used 1024 and total 1024 give 您的存储空间已满（1024M / 1024M），无法继续备份照片和视频。, and the
            // values are printed as given, with no unit conversion.
            String str2 = "您的存储空间已满（" + j$iv + "M / " + ((ImportLimitResult.StorageSpaceExceeded)limitResult).getTotalMB() + "M），无法继续备份照片和视频。";
            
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
