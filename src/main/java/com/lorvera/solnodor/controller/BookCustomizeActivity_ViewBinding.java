/*
 * Binds BookCustomizeActivity's top bar and group list to R.id.topbar and R.id.groupListView in
 * the source view, failing through ButterKnife's required-view lookup when either is absent.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class BookCustomizeActivity_ViewBinding implements Unbinder {
  private BookCustomizeActivity target;

  public BookCustomizeActivity_ViewBinding(BookCustomizeActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
  }

  @Override
  public void unbind() {
    BookCustomizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mGroupListView = null;
  }
}
