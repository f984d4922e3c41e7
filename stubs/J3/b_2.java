// Joins J3.b_2, another of the old app's obfuscated names of lovely-dialog's LovelyTextInputDialog
// (stand-in in stubs/com/yarolegovich/lovelydialog): h setTopColorRes, i setTitle, j setInputColorRes,
// s setInitialInput, q setConfirmButton, k show; b_2.c_2 is its confirm listener with the text under a.
package J3;

import android.content.Context;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

public class b_2 extends LovelyTextInputDialog {
    /** The same listener as lovely-dialog's other obfuscated name has. */
    public interface c_2 extends com.yarolegovich.lovelydialog.b.c_2 {
    }

    public b_2(Context context, int theme) { super(context, theme); }
    public b_2 h(int color) { setTopColorRes(color); return this; }
    public b_2 i(CharSequence text) { setTitle(text); return this; }
    public b_2 j(int color) { setInputColorRes(color); return this; }
    public b_2 s(String text) { setInitialInput(text); return this; }
    public b_2 q(int text, c_2 listener) { setConfirmButton(text, listener); return this; }
    public void k() { show(); }
}
