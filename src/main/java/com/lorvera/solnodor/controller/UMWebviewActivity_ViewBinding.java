/*
 * Connects UMWebviewActivity's two view fields to the views in its layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type. unbind nulls
 * both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class UMWebviewActivity_ViewBinding implements Unbinder {
    private UMWebviewActivity target;

    public UMWebviewActivity_ViewBinding(UMWebviewActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", QMUIWebView.class);
    }

    @Override
    public void unbind() {
        UMWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopBar = null;
        target.mWebview = null;
    }
}
