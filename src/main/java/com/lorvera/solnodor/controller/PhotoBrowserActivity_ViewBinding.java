/*
 * Connects PhotoBrowserActivity to its layout. The constructor finds each required view in the
 * source view, assigns it to the activity's field, and attaches debounced click listeners that
 * call exportAction, composeAction and trashAction. unbind reverses this once, clearing the fields
 * and listeners; calling it a second time throws.
 */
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

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View exportView;

  private View composeView;

  private View trashView;

  public PhotoBrowserActivity_ViewBinding(final PhotoBrowserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'viewPager'", ViewPager.class);
    target.photoToolBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.photo_bottom_bar, "field 'photoToolBar'", Toolbar.class);
    target.captionView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_caption, "field 'captionView'", TextView.class);
    target.photoBrowserLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.photo_browser_layout, "field 'photoBrowserLayout'", FrameLayout.class);
    target.mTopBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.action_export, "method 'exportAction'");
    exportView = view;
    // The debouncing listener drops further clicks posted before the current one is handled, so a
    // double tap opens only one sheet or dialog.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exportAction();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.action_compose, "method 'composeAction'");
    composeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.composeAction();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.action_trash, "method 'trashAction'");
    trashView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trashAction();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoBrowserActivity target = this.target;
    // target is cleared first, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.viewPager = null;
    target.photoToolBar = null;
    target.captionView = null;
    target.photoBrowserLayout = null;
    target.mTopBar = null;
    // Detaching the listeners drops the anonymous classes' references to the activity.
    exportView.setOnClickListener(null);
    exportView = null;
    composeView.setOnClickListener(null);
    composeView = null;
    trashView.setOnClickListener(null);
    trashView = null;
  }
}
