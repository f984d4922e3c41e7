/*
 * View component below an activity. It holds the singleton, retained and activity components, adds
 * no bindings, and does not keep the view.
 */
package com.lorvera.solnodor

import android.view.View

internal class ViewCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  view: View?,
) : SolnoDorApp_HiltComponents.ViewC() {
    private val viewCImpl: ViewCImpl = this
}
