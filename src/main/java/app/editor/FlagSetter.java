/*
 * Click callback that switches the view model's link flag. Mode 0 calls updateLink(true) and any
 * other mode calls updateLink(false); each returns Unit.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    /**
     * Only 0 means link; 1 and every other value mean unlink.
     */
    public final int mode;
    public final RecordEditorViewModel viewModel;

    public FlagSetter(RecordEditorViewModel recordEditorViewModel, int i8) {
        this.mode = i8;
        this.viewModel = recordEditorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.updateLink(true);
                return Unit.INSTANCE;
            default:
                this.viewModel.updateLink(false);
                return Unit.INSTANCE;
        }
    }
}
