/*
 * Binds MovieListActivity's recyclerView and mTopBar from a source view by id, and clears them
 * again on unbind. The constructor fails in findRequiredViewAsType if either view is missing or
 * has the wrong type. unbind works only once: it nulls target, so a second call throws
 * IllegalStateException.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class MovieListActivity_ViewBinding implements Unbinder {
  private MovieListActivity target;

  public MovieListActivity_ViewBinding(MovieListActivity target, View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mTopBar = (QMUITopBar) butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  public void unbind() {
    MovieListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTopBar = null;
  }
}
