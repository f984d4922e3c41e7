/*
 * Fills the activity's top bar and web view fields from the given view tree, failing if either
 * view is missing or of the wrong type, and clears them again in unbind.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.lorvera.solnodor.R;

public class RealBookActivity_ViewBinding implements Unbinder {
    private RealBookActivity target;

    public RealBookActivity_ViewBinding(RealBookActivity target, View source) {
        this.target = target;
        target.mTopBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.real_book_top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mWebview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.real_book_web_view, "field 'mWebview'", QMUIWebView.class);
    }

    @Override
    public void unbind() {
        RealBookActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopBar = null;
        target.mWebview = null;
    }
}
