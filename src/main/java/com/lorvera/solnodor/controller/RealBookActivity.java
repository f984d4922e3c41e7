/*
 * Shows a screen with a top bar and a web view that loads a fixed page. The views are looked up by
 * the binding class when ButterKnife.bind runs in onCreate, and after that the back button and
 * title are set up.
 */
package com.lorvera.solnodor.controller;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.lorvera.solnodor.R;

public class RealBookActivity extends AppCompatActivity {

    QMUITopBar mTopBar;
    QMUIWebView mWebview;

    private void initTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealBookActivity.this.finish();
            }
        });
        mTopBar.setTitle("成长书打印效果");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_book);
        com.jaeger.library.StatusBarUtil.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.mainColor), 0);
        // This must run before initTopBar and loadUrl, since it fills mTopBar and mWebview, which
        // stay null until then.
        ButterKnife.bind(this);

        initTopBar();

        String uri = "http://www.printshop.example/print.html";
        mWebview.loadUrl(uri);
    }
}
