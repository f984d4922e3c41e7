/*
 * Shows one web page inside an app screen, under a top bar whose back button closes the screen.
 * onCreate reads the "url" and "title" extras from the starting intent and binds the views. It
 * then sets the bar title and loads the URL into the web view.
 */
package com.lorvera.solnodor.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.lorvera.solnodor.R;

import androidx.core.content.ContextCompat;
import com.jaeger.library.StatusBarUtil;

public class UMWebviewActivity extends AppCompatActivity {
    String pageUrl;
    String pageTitle;

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.webview)
    QMUIWebView mWebview;

    private void setupTopBar() {

        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTopBar.setTitle(pageTitle);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);

        // Binding must follow setContentView, since it looks up mTopBar and mWebview in the
        // inflated layout. It must come before setupTopBar and loadUrl, which use those fields.
        ButterKnife.bind(this);

        Intent intent = this.getIntent();

        pageUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");

        setupTopBar();

        mWebview.loadUrl(pageUrl);
    }
}
