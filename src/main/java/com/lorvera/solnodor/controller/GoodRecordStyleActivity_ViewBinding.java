/*
 * Binds GoodRecordStyleActivity's top bar and text view to their layout views by id, failing if
 * either is missing. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class GoodRecordStyleActivity_ViewBinding implements Unbinder {
    private GoodRecordStyleActivity target;

    public GoodRecordStyleActivity_ViewBinding(GoodRecordStyleActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodRecordStyleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.mTopBar = null;
        target.textView = null;
    }
}
