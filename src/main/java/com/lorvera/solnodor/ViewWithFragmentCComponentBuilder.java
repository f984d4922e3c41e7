/*
 * Builds a component for a View that lives inside a fragment. It differs from the plain view
 * builder only in also carrying the FragmentCImpl, so the resulting ViewWithFragmentCImpl can
 * reach the singleton, activity-retained, activity and fragment scopes. Call view() with a
 * non-null View, then build().
 */
package com.lorvera.solnodor;

import android.view.View;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

public final class ViewWithFragmentCComponentBuilder implements ViewWithFragmentComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public final ActivityCImpl activityC;

  public final FragmentCImpl fragmentC;

  public View view;

  public ViewWithFragmentCComponentBuilder(
      SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedC,
      ActivityCImpl activityC,
      FragmentCImpl fragmentC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activityC = activityC;
    this.fragmentC = fragmentC;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Without an earlier view() call this throws IllegalStateException instead of building.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, view);
  }
}
