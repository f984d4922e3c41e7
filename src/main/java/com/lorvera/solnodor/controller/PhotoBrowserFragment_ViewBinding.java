package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvera.solnodor.R;

public class PhotoBrowserFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * findRequiredViewAsType throws if the view is missing or has another type. The description
   * string names the field in that error.
   */
  public PhotoBrowserFragment_ViewBinding(final PhotoBrowserFragment target, View source) {
    super(target, source);

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.photoToolBar = Utils.findRequiredViewAsType(source, R.id.photo_toolbar, "field 'photoToolBar'",
        Toolbar.class);
    target.captionView = Utils.findRequiredViewAsType(source, R.id.caption_view, "field 'captionView'", TextView.class);
    target.photoBrowserLayout =
        Utils.findRequiredViewAsType(source, R.id.photo_browser_layout, "field 'photoBrowserLayout'",
            FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.export_btn, "method 'exportAction'");
    // Debouncing drops rapid repeat clicks, so each action fires once per tap. The target methods
    // are package-private, so this class must stay in the same package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.exportAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.compose_btn, "method 'composeAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.composeAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.trash_btn, "method 'trashAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.trashAction();
      }
    });
  }
}
