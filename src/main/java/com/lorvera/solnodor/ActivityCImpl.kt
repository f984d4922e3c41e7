package com.lorvera.solnodor

import android.app.Activity
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.PrintRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.ui.MainActivity
import com.lorvera.solnodor.wxapi.WXEntryActivity
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import home.SearchTestActivity

/**
 * Activity-level component. It passes itself, together with the singleton and retained components
 * it was built from, to every fragment and view builder it hands out.
 */
internal class ActivityCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  activity: Activity?,
) : SolnoDorApp_HiltComponents.ActivityC() {
    private val activityCImpl: ActivityCImpl = this

    /**
     * Sets MainActivity's three fields from the application-wide component, not from anything
     * scoped to this activity.
     */
    private fun injectMainActivity2(instance: MainActivity): MainActivity {
        instance.userSessionManager = singletonCImpl.userSessionManagerProvider.get() as UserSessionManager
        instance.paymentManager = singletonCImpl.paymentManagerProvider.get() as PaymentManager
        instance.printRepository = singletonCImpl.printRepositoryProvider.get() as PrintRepository
        return instance
    }

    /**
     * Same pattern as injectMainActivity2, but weChatManager is the only field set.
     */
    private fun injectWXEntryActivity2(instance: WXEntryActivity): WXEntryActivity {
        instance.weChatManager = singletonCImpl.weChatManagerProvider.get() as WeChatManager
        return instance
    }

    override fun injectSearchTestActivity(activity: SearchTestActivity) {
    }

    override fun injectMainActivity(injectedActivity: MainActivity) {
        injectMainActivity2(injectedActivity)
    }

    override fun injectWXEntryActivity(injectedActivity: WXEntryActivity) {
        injectWXEntryActivity2(injectedActivity)
    }

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = PaymentMethod2(singletonCImpl,
            activityRetainedCImpl, activityCImpl)

    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCComponentBuilder(singletonCImpl, activityRetainedCImpl,
            activityCImpl)

    /**
     * A new factory is made on each call. It pairs the key set below with a view-model component
     * builder tied to this activity's retained component.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
              ViewModelCComponentBuilder(singletonCImpl, activityRetainedCImpl))

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCComponentBuilder(singletonCImpl,
            activityRetainedCImpl)

    /**
     * Must list exactly the same 41 names, in the same order, as
     * ViewModelCImpl.getHiltViewModelMap. A name added to one list and not the other leaves the
     * two out of step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
        // 41 is the number of entries added below. Raise it whenever an entry is added.
        m3.y_2.c(41, "expectedSize")
        // Keys are the class names of the view models.
        val builder = m3.h0_2(41)
        builder.d("x4.e", true)
        builder.d("D4.l", true)
        builder.d("t4.M", true)
        builder.d("s4.x", true)
        builder.d("F4.u", true)
        builder.d("x4.t", true)
        builder.d("D4.B", true)
        builder.d("B4.s", true)
        builder.d("D4.K", true)
        builder.d("D4.j0", true)
        builder.d("D4.z1", true)
        builder.d("D4.X1", true)
        builder.d("D4.x2", true)
        builder.d("D4.F3", true)
        builder.d("s4.T", true)
        builder.d("z4.j0", true)
        builder.d("r4.m", true)
        builder.d("s4.b0", true)
        builder.d("G4.o", true)
        builder.d("G4.w", true)
        builder.d("p4.b", true)
        builder.d("s4.D1", true)
        builder.d("B4.O", true)
        builder.d("v4.p", true)
        builder.d("D4.U3", true)
        builder.d("x4.g0", true)
        builder.d("I4.A0", true)
        builder.d("p4.e", true)
        builder.d("y4.l", true)
        builder.d("B4.W", true)
        builder.d("D4.a4", true)
        builder.d("D4.c4", true)
        builder.d("B4.c1", true)
        builder.d("D4.R4", true)
        builder.d("m4.p", true)
        builder.d("G4.W", true)
        builder.d("H4.k", true)
        builder.d("s4.O1", true)
        builder.d("l4.t", true)
        builder.d("s4.k2", true)
        builder.d("J4.v", true)
        val keys = builder.a(true)
        return Y4.b_2(keys) as Map<Class<*>, Boolean>
    }
}
