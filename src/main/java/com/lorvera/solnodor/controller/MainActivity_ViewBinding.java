/*
 * Binds MainActivity's viewPager and bottomNavigation fields to views found by id under a source
 * view, and unbind clears them again. Utils.findRequiredViewAsType fails when a view with that id
 * is missing or has another type.
 */
package com.lorvera.solnodor.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.lorvera.solnodor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private com.lorvera.solnodor.controller.MainActivity target;

  public MainActivity_ViewBinding(com.lorvera.solnodor.controller.MainActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AHBottomNavigationViewPager.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigation'", AHBottomNavigation.class);
  }

  @Override
  public void unbind() {
    com.lorvera.solnodor.controller.MainActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.bottomNavigation = null;
  }
}
