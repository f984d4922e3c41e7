/*
 * Binds PanelActivity's mTopBar and recyclerView from a source view by id, and clears them again
 * on unbind. findRequiredViewAsType fails if either view is missing or has the wrong type. unbind
 * works only once: it nulls target, so a second call throws IllegalStateException.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class PanelActivity_ViewBinding implements Unbinder {
  private PanelActivity target;

  public PanelActivity_ViewBinding(PanelActivity target, View source) {
    this.target = target;

    target.mTopBar = (QMUITopBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.recyclerView = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PanelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.recyclerView = null;
  }
}
