/*
 * Binds the top bar and preface editor of a BookPreviewActivity from a root view and nulls them on
 * unbind. A second unbind throws.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class BookPreviewActivity_ViewBinding implements Unbinder {
    private BookPreviewActivity target;

    public BookPreviewActivity_ViewBinding(BookPreviewActivity target, View source) {
        this.target = target;
        target.mTopBar = (QMUITopBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.previewEdit = (EditText) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preview_edit, "field 'previewEdit'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookPreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a repeated call stops at the null check.
        this.target = null;
        target.mTopBar = null;
        target.previewEdit = null;
    }
}
