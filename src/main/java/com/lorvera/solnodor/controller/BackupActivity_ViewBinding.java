/*
 * Connects BackupActivity's top bar and recycler view fields to views in its layout during
 * ButterKnife.bind, and clears them on unbind.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class BackupActivity_ViewBinding implements Unbinder {
  private BackupActivity target;

  public BackupActivity_ViewBinding(BackupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type, naming the
    // field in the message.
    target.mTopBar = (QMUITopBar) Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BackupActivity target = this.target;
    // A repeated unbind finds target already null and does nothing.
    if (target == null) return;
    this.target = null;

    target.mTopBar = null;
    target.recyclerView = null;
  }
}
