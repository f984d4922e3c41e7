/*
 * Provides the activity-retained layer of the component chain. It keeps the provider for
 * ActivityRetainedLifecycle and builds activity components that share the singleton component and
 * this retained component.
 */
package com.lorvera.solnodor

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

internal class ActivityRetainedCImpl(
  private val singletonCImpl: SingletonCImpl,
  holder: SavedStateHandleHolder,
) : SolnoDorApp_HiltComponents.ActivityRetainedC() {
  /**
   * Assigned once in initialize, which init calls, so it is set before
   * getActivityRetainedLifecycle can be reached.
   */
  private lateinit var provideActivityRetainedLifecycleProvider: Y4.c_2

  private val activityRetainedCImpl: ActivityRetainedCImpl = this

  init {
    this.initialize(holder)
  }

  private fun initialize(holder: SavedStateHandleHolder) {this.provideActivityRetainedLifecycleProvider =
      Y4.a_2.a(ActivityRetainedLifecycleFactory())}

  /**
   * Each call builds a new ActivityCComponentBuilder, so every activity gets its own component
   * under this retained one.
   */
  override fun activityComponentBuilder(): ActivityComponentBuilder =
      ActivityCComponentBuilder(singletonCImpl, activityRetainedCImpl)

  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
}
