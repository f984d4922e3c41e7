/*
 * Draws one of two record-editor buttons as a Compose content lambda, chosen by mode. Mode 0 shows
 * the link label, and its click sets the view model's link flag to true through a FlagSetter; any
 * other mode shows the unlink label and sets the flag to false. The click handler is stored in the
 * composer's remembered slot, so recompositions reuse it.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.material.Buttons;
import runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;

public final class ActionButtonContent implements Function2 {
    /**
     * 0 selects the link button; every other value selects the unlink button.
     */
    public final int mode;
    public final RecordEditorViewModel viewModel;

    public ActionButtonContent(RecordEditorViewModel recordEditorViewModel, int i8) {
        this.mode = i8;
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer allows skipping. With flags 2 while skipping it jumps to the group
                // end; with flags 3 it always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1746484463);
                    RecordEditorViewModel recordEditorViewModel = this.viewModel;
                    boolean h3 = composer.changed(recordEditorViewModel);
                    Object K7 = composer.rememberedValue();
                    // The FlagSetter is rebuilt only when the view model instance changed or the
                    // slot still holds the empty sentinel, so the same callback object survives
                    // recompositions.
                    if (h3 || K7 == ComposerEmpty.INSTANCE) {
                        K7 = new FlagSetter(recordEditorViewModel, 0);
                        composer.updateRememberedValue(K7);
                    }
                    // Closes the group opened above, which keeps the remembered-slot reads aligned
                    // between compositions.
                    composer.endReplaceGroup();
                    Buttons.button((Function0) K7, null, false, null, null, null, null, null, null, Companion.linkLabel, composer, 805306368, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Follows the same steps as case 0, but with its own group key, a setter in mode 1 and
            // the unlink label.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(1746492048);
                    RecordEditorViewModel recordEditorViewModel2 = this.viewModel;
                    boolean h8 = composer2.changed(recordEditorViewModel2);
                    Object K8 = composer2.rememberedValue();
                    if (h8 || K8 == ComposerEmpty.INSTANCE) {
                        K8 = new FlagSetter(recordEditorViewModel2, 1);
                        composer2.updateRememberedValue(K8);
                    }
                    composer2.endReplaceGroup();
                    Buttons.button((Function0) K8, null, false, null, null, null, null, null, null, Companion.unlinkLabel, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
