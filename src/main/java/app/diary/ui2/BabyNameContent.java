/*
 * Composable text bodies tied to one baby, chosen by kind. Kind 0 hands the baby's name to a6.b,
 * and any other kind hands it a fixed message built around that name.
 */
package app.diary.ui2;

import com.lorvera.solnodor.data.local.entity.BabyEntity;

import androidx.compose.runtime.Composer;

import app.util.KeyFormatter;

import S.a6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BabyNameContent implements Function2 {
    public final int kind;
    public final BabyEntity baby;

    public BabyNameContent(BabyEntity baby, int kind) {
        this.kind = kind;
        this.baby = baby;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // nothing is emitted and the group is closed at once.
                if ((((Number) obj).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String text = baby.getName();
                    a6.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // KeyFormatter.format places the baby's name between the two fixed text
                    // pieces, and the name is read again on every composition.
                    String text4 = KeyFormatter.format("即将把 \"", baby.getName(), "\" 及其所有记录重新上传到服务器。\n这将在服务器上创建一个新的宝宝档案。");
                    a6.b(text4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }

                return Unit.INSTANCE;
        }
    }
}
