/*
 * Screen with only a top bar holding the search title and a back button that finishes the
 * activity. onCreate must set the layout and bind the views before setupTopBar runs, because
 * mTopBar is null until ButterKnife binds it.
 */
package com.lorvera.solnodor.controller;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import com.jaeger.library.StatusBarUtil;
import androidx.core.content.ContextCompat;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.topbar) QMUITopBar mTopBar;
    private void setupTopBar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {SearchActivity.this.finish();});
        mTopBar.setTitle("搜索");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
        ButterKnife.bind(this);

        setupTopBar();
    }
}
