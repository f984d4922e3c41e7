/*
 * Binds MeFragment's view fields. The super constructor does BaseFragment_ViewBinding's part
 * first, then mTopBar and mGroupListView are found by id under source and must exist with the
 * given types.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

public class MeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeFragment target2;

  public MeFragment_ViewBinding(MeFragment target2, View source) {
    super(target2, source);
    this.target2 = target2;

    target2.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target2.mGroupListView = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupListView'", QMUIGroupListView.class);
  }
}
