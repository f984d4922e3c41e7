/*
 * Looks up the required top bar by id and assigns it to SearchActivity.mTopBar, failing if the
 * view is absent or has the wrong type; unbind does nothing.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'",
        QMUITopBar.class);
  }

  @Override
  public void unbind() {
  }
}
