/*
 * Binds the list and top bar of a CouponActivity from a root view and nulls them on unbind. A
 * second unbind throws.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        this.target = target;
        target.recyclerView = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.mTopBar = (QMUITopBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call fails at the guard above.
        this.target = null;
        target.recyclerView = null;
        target.mTopBar = null;
    }
}
