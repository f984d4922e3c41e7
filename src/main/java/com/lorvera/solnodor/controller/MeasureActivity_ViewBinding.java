/*
 * Binds MeasureActivity's recyclerView and mTopBar fields to views found by id under a source
 * view; unbind nulls them again. A missing view, or a view of another type, makes
 * findRequiredViewAsType fail.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class MeasureActivity_ViewBinding implements Unbinder {
  private com.lorvera.solnodor.controller.MeasureActivity target;

  public MeasureActivity_ViewBinding(com.lorvera.solnodor.controller.MeasureActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    com.lorvera.solnodor.controller.MeasureActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTopBar = null;
  }
}
