/*
 * One Function2 class serves as the restart block for two composables, selected by kind: 0 reruns
 * ComposeEffect.effect and any other value reruns RecordTypeComposables.RecordSheetHeader. Both
 * receive the captured Function0 and the stored flags with the lowest bit set, passed through
 * updateChangedFlags. The second invoke argument is unused.
 */
package app.audio.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.archive.RecordTypeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.ComposeEffect;

public final class RecomposeAction implements Function2 {
    public final int kind;
    public final Function0 mode;
    public final int flags;

    public RecomposeAction(int flags, int kind, Function0 mode) {
        this.kind = kind;
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 is special-cased, so 1 or any other number lands in default.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeEffect.effect(this.mode, composer, n);
                return Unit.INSTANCE;
            default:
                Composer headerComposer = (Composer) obj;
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RecordTypeComposables.RecordSheetHeader(this.mode, headerComposer, n2);
                return Unit.INSTANCE;
        }
    }
}
