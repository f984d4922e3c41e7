// Stand-in for lovely-dialog's LovelyTextInputDialog (com.yarolegovich.lovelydialog), which no registry
// here serves: a dialog under a coloured top band with a title, a text field holding the initial text, and
// a confirm button that hands the entered text to its listener.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

/**
 * Built on a plain AlertDialog, so setTopColorRes colours the title's background and there is no
 * icon or message, unlike the library's own dialog layout.
 */
public class LovelyTextInputDialog {
    public interface OnTextInputConfirmListener {
        void onTextInputConfirmed(String text);
    }

    private final Context context;
    private final AlertDialog.Builder builder;
    private final TextView title;
    private final EditText input;

    public LovelyTextInputDialog(Context context, int theme) {
        this.context = context;
        builder = new AlertDialog.Builder(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        layout.addView(title);
        layout.addView(input);
        builder.setView(layout);
    }

    public LovelyTextInputDialog setTopColorRes(int color) {
        title.setBackgroundColor(ContextCompat.getColor(context, color));
        return this;
    }

    public LovelyTextInputDialog setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public LovelyTextInputDialog setInputColorRes(int color) {
        input.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
        return this;
    }

    public LovelyTextInputDialog setInitialInput(String text) {
        input.setText(text);
        return this;
    }

    public LovelyTextInputDialog setConfirmButton(int text, final OnTextInputConfirmListener listener) {
        builder.setPositiveButton(text, (d, w) -> listener.onTextInputConfirmed(input.getText().toString()));
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
