package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.lorvera.solnodor.R;

import viewfinder.ViewUtils;

public class UMWebviewActivity_ViewBinding implements Unbinder {
    private UMWebviewActivity target;

    public UMWebviewActivity_ViewBinding(UMWebviewActivity target, View source) {
        this.target = target;

        target.mTopBar = ViewUtils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.mWebview = ViewUtils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", QMUIWebView.class);
    }

}
