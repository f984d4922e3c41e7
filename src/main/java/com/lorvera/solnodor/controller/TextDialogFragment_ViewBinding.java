/*
 * Binds TextDialogFragment's text field and confirm button from the source view; unbind nulls both
 * and may run only once.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorvera.solnodor.R;

public class TextDialogFragment_ViewBinding implements Unbinder {
  private TextDialogFragment target;

  public TextDialogFragment_ViewBinding(TextDialogFragment target, View source) {
    this.target = target;

    target.textView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", EditText.class);
    target.confirmButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", Button.class);
  }

  @Override
  public void unbind() {
    TextDialogFragment target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.textView = null;
    target.confirmButton = null;
  }
}
