// Joins com.yarolegovich.lovelydialog.b, the old app's obfuscated name of LovelyTextInputDialog (stand-in
// beside it): h setTopColorRes, i setTitle, j setInputColorRes, u setInitialInput, r setConfirmButton,
// k show; b.c_2 is its confirm listener with the text under the name a.
package com.yarolegovich.lovelydialog;

import android.content.Context;

public class b extends LovelyTextInputDialog {
    public interface c_2 extends OnTextInputConfirmListener {
        void a(String text);

        @Override
        default void onTextInputConfirmed(String text) { a(text); }
    }

    public b(Context context, int theme) { super(context, theme); }
    public b h(int color) { setTopColorRes(color); return this; }
    public b i(CharSequence text) { setTitle(text); return this; }
    public b j(int color) { setInputColorRes(color); return this; }
    public b u(String text) { setInitialInput(text); return this; }
    public b r(int text, c_2 listener) { setConfirmButton(text, listener); return this; }
    public void k() { show(); }
}
