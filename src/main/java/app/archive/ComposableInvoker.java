/*
 * Restart callback for two composables. The constructor used sets kind 0 or kind 1. invoke takes a
 * Composer and an Integer, then calls RecordTypeComposables.RecordTypeScreen for kind 0 and
 * AccountBindingScreenKt.AccountCard for any other kind, passing the captured arguments. The two
 * kinds share loosely typed fields, so each field's meaning depends on the kind. invoke casts the
 * fields back, and a constructor and kind that did not match would fail with a ClassCastException.
 */
package app.archive;

import com.lorvera.solnodor.data.remote.dto.BoundAccount;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import crypto.aead.AccountBindingScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * $modifier, $onClick and $content hold different types per kind. Kind 0 stores two Function1
     * values and a Function0 in them. Kind 1 stores a BoundAccount and two Strings.
     */
    public final Object $content;
    public final Function0 $enabled;
    public final boolean $eyesightMode;
    public final Object $modifier;
    public final boolean $menuVisible;
    public final Object $onClick;
    /**
     * The caller's changed bits. invoke ORs in 1 before passing them on, so bit 0 is always set on
     * the re-call.
     */
    public final int $$changed;

    /**
     * Kind 0 constructor. The first Function1 goes to $modifier and the second to $onClick. The
     * first Function0 goes to $enabled and the second to $content.
     */
    public ComposableInvoker(Function1<Integer, Boolean> function1, Function1<? super Integer, Unit> function12, boolean z6, boolean z7, Function0<Unit> function0, Function0<Unit> function02, int i6) {
        this.kind = 0;
        this.$modifier = function1;
        this.$onClick = function12;
        this.$menuVisible = z6;
        this.$eyesightMode = z7;
        this.$enabled = function0;
        this.$content = function02;
        this.$$changed = i6;
    }

    @Override // p5.Function2
    public final Object invoke(Object obj, Object obj2) {
        BoundAccount boundAccount;
        boolean z6;
        String str;
        boolean z7;
        int i6 = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i6) {
            case 0:
                // The Integer argument is unboxed, but its value is not used. Only the captured
                // $$changed feeds the flags.
                num.intValue();
                RecordTypeComposables.RecordTypeScreen((Function1) this.$modifier, (Function1) this.$onClick, this.$menuVisible, this.$eyesightMode, (Function0) this.$enabled, (Function0) this.$content, composer, V.d_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                boundAccount = (BoundAccount) this.$modifier;
                z6 = this.$menuVisible;
                str = (String) this.$onClick;
                z7 = this.$eyesightMode;
                String str2 = (String) this.$content;
                Function0 function0 = this.$enabled;
                AccountBindingScreenKt.AccountCard(boundAccount, z6, str, z7, str2, function0, composer, V.d_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor. $onClick holds the first String and $content the second, which is the
     * order in which AccountCard receives them.
     */
    public ComposableInvoker(BoundAccount boundAccount, boolean z6, String str, boolean z7, String str2, Function0<Unit> function0, int i6) {
        this.kind = 1;
        this.$modifier = boundAccount;
        this.$menuVisible = z6;
        this.$onClick = str;
        this.$eyesightMode = z7;
        this.$content = str2;
        this.$enabled = function0;
        this.$$changed = i6;
    }
}
