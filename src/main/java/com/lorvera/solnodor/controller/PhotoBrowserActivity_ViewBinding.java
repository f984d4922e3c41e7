package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class PhotoBrowserActivity_ViewBinding implements Unbinder {
  private PhotoBrowserActivity target;

  private View exportView;

  private View composeView;

  private View trashView;

  public PhotoBrowserActivity_ViewBinding(final PhotoBrowserActivity target, View source) {
    this.target = target;

    View view;
    // The quoted strings name the target field. Renaming a field in the activity means updating
    // its string here.
    target.viewPager = K.c_2.c(source, R.id.main_view_pager, "field 'viewPager'", ViewPager.class);
    target.photoToolBar = K.c_2.c(source, R.id.photo_bottom_bar, "field 'photoToolBar'", Toolbar.class);
    target.captionView = K.c_2.c(source, R.id.item_caption, "field 'captionView'", TextView.class);
    target.photoBrowserLayout = K.c_2.c(source, R.id.photo_browser_layout, "field 'photoBrowserLayout'", FrameLayout.class);
    target.mTopBar = K.c_2.c(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // The clicked views are kept in fields. Each click handler calls the activity method named in
    // its string.
    view = K.c_2.b(source, R.id.action_export, "method 'exportAction'");
    exportView = view;
    view.setOnClickListener(new K.b_2() {
      @Override
      public void b(View v) {
        target.exportAction();
      }
    });
    view = K.c_2.b(source, R.id.action_compose, "method 'composeAction'");
    composeView = view;
    view.setOnClickListener(new K.b_2() {
      @Override
      public void b(View v) {
        target.composeAction();
      }
    });
    view = K.c_2.b(source, R.id.action_trash, "method 'trashAction'");
    trashView = view;
    view.setOnClickListener(new K.b_2() {
      @Override
      public void b(View v) {
        target.trashAction();
      }
    });
  }
}
