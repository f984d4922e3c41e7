/*
 * Binds the item_play ImageButton in the source view to PhotoPageAdapter.playButton, failing if
 * that view is absent or of another type. unbind clears the field once and throws if it is called
 * again.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.lorvera.solnodor.R;

public class PhotoPageAdapter_ViewBinding implements Unbinder {
  private PhotoPageAdapter target;

  public PhotoPageAdapter_ViewBinding(PhotoPageAdapter target, View source) {
    this.target = target;

    target.playButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_play, "field 'playButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PhotoPageAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.playButton = null;
  }
}
