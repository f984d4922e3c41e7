/*
 * Binds SignActivity's views from a source view and wires four clickable ones to action methods.
 * The constructor looks up each view by id and stores it in the activity's field. For the sign-in,
 * sign-up, terms and privacy views it also keeps the view in a private field and attaches a click
 * listener that calls the matching action. unbind() may run only once: it nulls the activity's
 * fields, then uses the kept views to detach those four listeners.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Each of these four fields holds a view that got a click listener, so unbind() can still reach
   * and clear it after the activity's own fields are nulled.
   */
  private View signinView;

  private View signupView;

  private View xieyiView;

  private View yinsiView;

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has another type, so a layout mismatch fails here instead of later as a null field.
    target.mTopBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.signin_button, "field 'signinButton' and method 'signinAction'");
    target.signinButton = butterknife.internal.Utils.castView(view, R.id.signin_button, "field 'signinButton'", Button.class);
    signinView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap runs signinAction once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signinAction();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.signup_button, "field 'signupButton' and method 'signupAction'");
    target.signupButton = butterknife.internal.Utils.castView(view, R.id.signup_button, "field 'signupButton'", Button.class);
    signupView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signupAction();
      }
    });
    target.emailInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.email, "field 'emailInput'", EditText.class);
    target.passwordInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordInput'", EditText.class);
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.terms, "field 'xieyiView' and method 'xieyiAction'");
    target.xieyiView = butterknife.internal.Utils.castView(view, R.id.terms, "field 'xieyiView'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xieyiAction();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.privacy, "field 'yinsiView' and method 'yinsiAction'");
    target.yinsiView = butterknife.internal.Utils.castView(view, R.id.privacy, "field 'yinsiView'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yinsiAction();
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // The first unbind sets target to null, so a second call throws; each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTopBar = null;
    target.signinButton = null;
    target.signupButton = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.checkBox = null;
    target.xieyiView = null;
    target.yinsiView = null;
    // The anonymous listeners capture the activity, so clearing them stops these views from
    // holding it after unbind.
    signinView.setOnClickListener(null);
    signinView = null;
    signupView.setOnClickListener(null);
    signupView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
