/*
 * Composable lambda whose two Object fields are cast according to $$id into the arguments of one
 * of three views. Id 0 treats them as a DailyPageTemplateDto and a Function0 for TemplateCard. Id
 * 1 treats them as a String and a Modifier for ImageThumbnail. Any other id treats them as a
 * Function1 and a Function0 for ColumnContent, and the four-argument constructor always builds
 * that last form.
 */
package app.diary.ui;

import column.ColumnContentKt;
import com.lorvera.solnodor.data.remote.dto.DailyPageTemplateDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import template.TemplateCardKt;
import thumbnail.ImageThumbnailKt;
import androidx.compose.runtime.Composer;

public final class FieldWrapperComposable implements Function2 {
    public final int $$id;
    public final Object $template;
    public final boolean $enabled;
    public final Object $onClick;
    public final int $changed;

    /**
     * The caller must pair the id with matching field types; a mismatch only shows up as
     * ClassCastException when invoke runs.
     */
    public FieldWrapperComposable(int i, int i2, Object obj, Object obj2, boolean z) {
        this.$$id = i2;
        this.$template = obj;
        this.$enabled = z;
        this.$onClick = obj2;
        this.$changed = i;
    }

    public FieldWrapperComposable(int i, Function0 function0, Function1 function1, boolean z) {
        this.$$id = 2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$template = function1;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$$id;
        Composer composer = (Composer) obj;
        // A null second argument throws from intValue or getClass before any view is drawn.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                num.intValue();
                int changedFlags = V.d_2.S(this.$changed | 1);
                TemplateCardKt.TemplateCard((DailyPageTemplateDto) this.$template, this.$enabled, (Function0) this.$onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int changedFlags2 = V.d_2.S(this.$changed | 1);
                ImageThumbnailKt.ImageThumbnail((String) this.$template, this.$enabled, (androidx.compose.ui.Modifier) this.$onClick, composer, changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int changedFlags3 = V.d_2.S(this.$changed | 1);
                // Here $template holds the Function1 and $onClick holds the Function0, matching
                // the second constructor.
                ColumnContentKt.ColumnContent(this.$enabled, (Function0) this.$onClick, (Function1) this.$template, composer, changedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
