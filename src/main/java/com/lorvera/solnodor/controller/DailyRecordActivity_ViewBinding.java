/*
 * ButterKnife view binding for DailyRecordActivity: the constructor looks up the two required
 * views in source and assigns them to the activity's fields, and unbind nulls them again.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class DailyRecordActivity_ViewBinding implements Unbinder {
  private DailyRecordActivity target;

  public DailyRecordActivity_ViewBinding(DailyRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    DailyRecordActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTopBar = null;
  }
}
