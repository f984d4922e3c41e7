/*
 * Connects VipActivity's three view fields (the top bar, the group list and the service-terms
 * link) to views in its layout by id, casting each to the field's type, and clears them again in
 * unbind.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.grouplistview, "field 'mGroupListView'", QMUIGroupListView.class);
    target.serviceTermLink = Utils.findRequiredViewAsType(source, R.id.service_term_link, "field 'serviceTermLink'", TextView.class);
  }


  @Override
  public void unbind() {
    VipActivity target = this.target;
    // Because target is nulled, a second unbind fails here with IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTopBar = null;
    target.mGroupListView = null;
    target.serviceTermLink = null;
  }
}
