package com.lorvera.solnodor;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Objects;

/**
 * Builder for the fragment component, as ActivityCImpl names it. The singleton, retained and
 * activity components are fixed at construction, and only the fragment is set afterwards.
 */
public final class PaymentMethod2 implements FragmentComponentBuilder {
  public final SingletonCImpl singletonC;

  public final ActivityRetainedCImpl activityRetainedC;

  public final ActivityCImpl activityC;

  public Fragment fragment;

  public PaymentMethod2(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
      ActivityCImpl activityC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
    this.activityC = activityC;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
  }
}
