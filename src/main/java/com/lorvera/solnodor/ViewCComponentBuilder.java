/*
 * Builds a view-scoped component. The constructor fixes the singleton, activity-retained and
 * activity components the new component will share. view() records the required View, and build()
 * creates a fresh ViewCImpl from those four parts, so view() must be called before build().
 */
package com.lorvera.solnodor;

import android.view.View;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.util.Objects;

public final class ViewCComponentBuilder implements ViewComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public final ActivityCImpl activityC;

  public View view;

  public ViewCComponentBuilder(
      SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedC,
      ActivityCImpl activityC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activityC = activityC;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws IllegalStateException if view() was never called; view() already refuses a null View
    // through requireNonNull.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewCImpl(singletonC, activityRetainedC, activityC, view);
  }
}
