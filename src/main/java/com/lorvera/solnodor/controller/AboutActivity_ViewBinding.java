/*
 * Connects AboutActivity to its layout. The constructor finds four views in the source view by id
 * and assigns them to the activity's fields, and unbind sets those fields to null so the activity
 * no longer holds the views.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.lorvera.solnodor.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the field name in quotes goes into the error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.group_list_View, "field 'mGroupListView'", QMUIGroupListView.class);
    target.privacyLabel = Utils.findRequiredViewAsType(source, R.id.privacy_label, "field 'privacyLabel'", TextView.class);
    target.termLabel = Utils.findRequiredViewAsType(source, R.id.term_label, "field 'termLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call finds target already null and throws, because the end of the first call clears
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopBar = null;
    target.mGroupListView = null;
    target.privacyLabel = null;
    target.termLabel = null;

    this.target = null;
  }
}
