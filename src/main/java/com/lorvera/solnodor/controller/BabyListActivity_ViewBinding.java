/*
 * Connects BabyListActivity's two annotated fields to views in its layout, and ButterKnife.bind in
 * the activity's onCreate builds it. The constructor looks each id up under the source view, and
 * unbind clears the fields again.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

public class BabyListActivity_ViewBinding implements Unbinder {
  private BabyListActivity target;

  public BabyListActivity_ViewBinding(BabyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.mTopBar = (QMUITopBar) Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGroupListView = (QMUIGroupListView) Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
  }

  @Override
  public void unbind() {
    BabyListActivity target = this.target;
    // Clearing target first makes a second unbind call return here without effect.
    if (target == null) return;
    this.target = null;

    target.mTopBar = null;
    target.mGroupListView = null;
  }
}
