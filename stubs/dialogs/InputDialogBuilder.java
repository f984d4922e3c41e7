// Joins dialogs.InputDialogBuilder, the old app's invented name of lovely-dialog's LovelyTextInputDialog
// (stand-in in stubs/com/yarolegovich/lovelydialog): setTitleColor/setInputColor take colour resources,
// addAction the confirm button, InputConfirmListener its listener.
package dialogs;

import android.content.Context;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

public class InputDialogBuilder extends LovelyTextInputDialog {
    public interface InputConfirmListener extends OnTextInputConfirmListener {
        void onConfirm(String text);

        @Override
        default void onTextInputConfirmed(String text) { onConfirm(text); }
    }

    public InputDialogBuilder(Context context, int theme) { super(context, theme); }
    public InputDialogBuilder setTitleColor(int color) { setTopColorRes(color); return this; }
    @Override public InputDialogBuilder setTitle(CharSequence text) { super.setTitle(text); return this; }
    public InputDialogBuilder setInputColor(int color) { setInputColorRes(color); return this; }
    public InputDialogBuilder setDefaultText(String text) { setInitialInput(text); return this; }
    public InputDialogBuilder addAction(int text, InputConfirmListener listener) { setConfirmButton(text, listener); return this; }
}
