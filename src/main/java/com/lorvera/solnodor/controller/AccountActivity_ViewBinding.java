/*
 * Connects AccountActivity to its layout. The constructor assigns the top bar and both inputs, and
 * attaches a debounced click listener on the done button that calls modifyAction. unbind undoes
 * both steps, nulling the fields and detaching the listener.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * The done button is kept here so unbind can remove the click listener from it.
   */
  private View modifyActionView;

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", EditText.class);
    modifyActionView = Utils.findRequiredView(source, R.id.done_button, "method 'modifyAction'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // leads to one modifyAction call.
    modifyActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.modifyAction();
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopBar = null;
    target.emailInput = null;
    target.passwordInput = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the activity.
    modifyActionView.setOnClickListener(null);
    modifyActionView = null;

    this.target = null;
  }
}
