/*
 * Binds PhotoBrowserFragment's four view fields and its export, compose and trash buttons to views
 * found by resource id in the inflated layout. The constructor fills the fields and installs click
 * listeners that call the fragment's action methods; unbind reverses this, clearing fields and
 * listeners before the base class unbinds. The button views are kept in fields only so unbind can
 * detach their listeners.
 */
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
  private PhotoBrowserFragment target;

  private View exportBtnView;

  private View composeBtnView;

  private View trashBtnView;
  public PhotoBrowserFragment_ViewBinding(final PhotoBrowserFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must define all four views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.photoToolBar = Utils.findRequiredViewAsType(source, R.id.photo_toolbar, "field 'photoToolBar'",
        Toolbar.class);
    target.captionView = Utils.findRequiredViewAsType(source, R.id.caption_view, "field 'captionView'", TextView.class);
    target.photoBrowserLayout =
        Utils.findRequiredViewAsType(source, R.id.photo_browser_layout, "field 'photoBrowserLayout'",
            FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.export_btn, "method 'exportAction'");
    exportBtnView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one is
    // handled, so one tap opens at most one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.exportAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.compose_btn, "method 'composeAction'");
    composeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.composeAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.trash_btn, "method 'trashAction'");
    trashBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View v) {
        target.trashAction();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoBrowserFragment target = this.target;
    // A second unbind call throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.photoToolBar = null;
    target.captionView = null;
    target.photoBrowserLayout = null;

    exportBtnView.setOnClickListener(null);
    exportBtnView = null;
    composeBtnView.setOnClickListener(null);
    composeBtnView = null;
    trashBtnView.setOnClickListener(null);
    trashBtnView = null;

    // The base class unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
