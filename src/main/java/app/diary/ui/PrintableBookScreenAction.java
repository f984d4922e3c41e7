package app.diary.ui;

import com.lorvera.solnodor.data.local.entity.PrintableBookEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.security.info.AppHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls PrintableBookItem again with the captured values in field
 * order. onEdit is the String argument, and title, index and onCancel are the three callbacks.
 */
public final class PrintableBookScreenAction implements Function2 {
    public final PrintableBookEntity book;
    public final String onEdit;
    public final int pageIndex;
    public final Function0 title;
    public final Function0 index;
    public final Function0 onCancel;
    public final int changedFlags;

    public PrintableBookScreenAction(PrintableBookEntity printableBookEntity, String str, int i, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.book = printableBookEntity;
        this.onEdit = str;
        this.pageIndex = i;
        this.title = function0;
        this.index = function02;
        this.onCancel = function03;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Throws NullPointerException if the second argument is null.
        obj2.getClass();
        // The lowest bit is forced on before the flags are normalized and passed along.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppHelperKt.PrintableBookCard(this.book, this.onEdit, this.pageIndex, this.title, this.index, this.onCancel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
