/*
 * ButterKnife view binding for DeliveryInfoActivity: the constructor looks up the top bar and the
 * four form views in source, each one required and cast to its field type, and assigns them to the
 * activity; unbind clears the target reference and nulls each of those fields again.
 */
package com.lorvera.solnodor.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorvera.solnodor.R;

import butterknife.internal.Utils;

public class DeliveryInfoActivity_ViewBinding implements Unbinder {
  private DeliveryInfoActivity target;

  public DeliveryInfoActivity_ViewBinding(DeliveryInfoActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBar.class);
    target.provinceInput = Utils.findRequiredViewAsType(source, R.id.province_value, "field 'provinceInput'", TextView.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneInput'", EditText.class);
    target.addressInput = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressInput'", EditText.class);
  }

  @Override
  public void unbind() {
    DeliveryInfoActivity target = this.target;
    // A second call to unbind throws, because the target reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.provinceInput = null;
    target.nameInput = null;
    target.phoneInput = null;
    target.addressInput = null;
  }
}
