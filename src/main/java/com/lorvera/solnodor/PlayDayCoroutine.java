package com.lorvera.solnodor;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

/**
 * Builder for the retained (activity-surviving) component, as SingletonCImpl names it. The
 * singleton component is fixed at construction, and only the saved-state holder is set afterwards.
 */
public final class PlayDayCoroutine implements ActivityRetainedComponentBuilder {
  public final SingletonCImpl singletonC;

  public SavedStateHandleHolder savedStateHandleHolder;

  public PlayDayCoroutine(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = Objects.requireNonNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
  }
}
