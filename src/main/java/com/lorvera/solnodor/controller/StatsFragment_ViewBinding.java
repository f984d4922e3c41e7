/*
 * Binds StatsFragment's top bar and group list from the source view, after super has run the base
 * fragment's own binding first.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

public class StatsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StatsFragment target3;

  public StatsFragment_ViewBinding(StatsFragment target, View source) {
    super(target, source);

    target3 = target;

    target.mTopBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGroupListView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
  }
}
