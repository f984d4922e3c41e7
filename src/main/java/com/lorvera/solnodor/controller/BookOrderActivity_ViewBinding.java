/*
 * Binds the list and top bar of a BookOrderActivity from a root view and clears them on unbind. A
 * second unbind throws because target has already been nulled.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class BookOrderActivity_ViewBinding implements Unbinder {
    private BookOrderActivity target;

    public BookOrderActivity_ViewBinding(BookOrderActivity target, View source) {
        this.target = target;
        target.recyclerView = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.mTopBar = (QMUITopBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind call fail at the guard above.
        this.target = null;
        target.recyclerView = null;
        target.mTopBar = null;
    }
}
