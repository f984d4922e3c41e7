/*
 * Wires BookCoverActivity's five view fields to views found by id in the source view, and sets
 * them back to null on unbind.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class BookCoverActivity_ViewBinding implements Unbinder {
  private BookCoverActivity target;

  public BookCoverActivity_ViewBinding(BookCoverActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws an exception naming the field when
    // the id is missing or the view has another type, so a layout lacking any of these ids cannot
    // be bound.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'imageView'", ImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    target.authorLabel = Utils.findRequiredViewAsType(source, R.id.authorLabel, "field 'authorLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BookCoverActivity target = this.target;
    // unbind works once; the target reference is dropped first, so a repeat call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.imageView = null;
    target.titleLabel = null;
    target.authorLabel = null;
    target.progressBar = null;
  }
}
