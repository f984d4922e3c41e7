/*
 * Connects BabyAddActivity to its layout. The constructor assigns four views to the activity's
 * fields and attaches debounced click listeners: the done button calls addBabyAction and the
 * birthday text calls setBirthdayAction. unbind clears the fields, removes both listeners and then
 * drops the target, and throws if it is called a second time.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

public class BabyAddActivity_ViewBinding implements Unbinder {
  private BabyAddActivity target;

  /**
   * Both clickable views are kept in their own fields so unbind can detach their listeners.
   */
  private View doneButtonView;

  private View birthdayTvView;

  public BabyAddActivity_ViewBinding(final BabyAddActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    // A view that is both a field and a click target is looked up once with findRequiredView, then
    // castView checks its type. For example, done_button must be a Button or binding throws.
    View view = Utils.findRequiredView(source, R.id.done_button, "field 'doneButton' and method 'addBabyAction'");
    target.doneButton = Utils.castView(view, R.id.done_button, "field 'doneButton'", Button.class);
    doneButtonView = view;
    doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addBabyAction();
      }
    });
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    View birthdayView = Utils.findRequiredView(source, R.id.birthday_tv, "field 'birthdayTv' and method 'setBirthdayAction'");
    target.birthdayTv = Utils.castView(birthdayView, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    birthdayTvView = birthdayView;
    // Taps on the birthday text are debounced like the done button, so quick repeat taps open one
    // date dialog.
    birthdayTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setBirthdayAction();
      }
    });
  }

  @Override
  public void unbind() {
    BabyAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTopBar = null;
    target.doneButton = null;
    target.nameInput = null;
    target.birthdayTv = null;

    // Listeners are removed before the references are dropped, so neither view calls back into the
    // activity afterward.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;

    this.target = null;
  }
}
