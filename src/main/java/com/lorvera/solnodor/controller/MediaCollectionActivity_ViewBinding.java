/*
 * Binds the activity's top bar and recycler view fields to views found by id under the given root
 * view, and clears those fields again on unbind.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class MediaCollectionActivity_ViewBinding implements Unbinder {
  private MediaCollectionActivity target;

  public MediaCollectionActivity_ViewBinding(MediaCollectionActivity target, View view) {
    this.target = target;
    // The quoted field description is only used in the error ButterKnife raises when the id is
    // missing or the view has another type.
    target.mTopBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MediaCollectionActivity target = this.target;
    // Calling unbind twice fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTopBar = null;
    target.recyclerView = null;
  }
}
