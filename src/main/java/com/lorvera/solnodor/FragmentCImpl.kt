/*
 * Provides the fragment layer below ActivityCImpl. It builds the view-with-fragment component from
 * all four parents and borrows the activity's view-model factory.
 */
package com.lorvera.solnodor

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

internal class FragmentCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  fragment: Fragment?,
) : SolnoDorApp_HiltComponents.FragmentC() {
    private val fragmentCImpl: FragmentCImpl = this

    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
            ViewWithFragmentCComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl)

    /**
     * Delegates to the activity, so a fragment and its activity share the same view-model key list
     * and builder type.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityCImpl.getHiltInternalFactoryFactory()
}
