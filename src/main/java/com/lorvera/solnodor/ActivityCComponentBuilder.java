/*
 * Collects the one activity a new activity component needs, then hands it with the two parent
 * components to ActivityCImpl. activity(...) has to be called before build().
 */
package com.lorvera.solnodor;

import android.app.Activity;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

/**
 * Builder for the activity component. The singleton and retained components are fixed at
 * construction, and only the activity is set afterwards.
 */
public final class ActivityCComponentBuilder implements ActivityComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public Activity activity;

  public ActivityCComponentBuilder(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here, at the setter, so build() can only find an activity or nothing
    // at all.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Fails with an exception if activity(...) was never called, so no activity component exists
    // without its activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonC, activityRetainedC, activity);
  }
}
