/*
 * View component for a view inside a fragment. It holds all four parent components down to
 * FragmentCImpl, adds no bindings, and does not keep the view.
 */
package com.lorvera.solnodor

import android.view.View

internal class ViewWithFragmentCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  private val fragmentCImpl: FragmentCImpl,
  view: View?,
) : SolnoDorApp_HiltComponents.ViewWithFragmentC() {
  private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this
}
