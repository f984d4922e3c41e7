package util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** Shows a view in a dialog under a title, closed with its button or by touching outside. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static AlertDialog show(Context context, String title, View content) {
        return new AlertDialog.Builder(context).setTitle(title).setView(content)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
