/*
 * Supplies the activity layer of the Hilt component chain. It fills the injected fields of
 * MainActivity and WXEntryActivity from providers held by SingletonCImpl, and it hands out
 * builders for the fragment, view and view-model components below it. Every builder it returns
 * carries the singleton, retained and activity components, so a child can reach each of its
 * parents directly. getViewModelKeys lists the view models an activity may create, and
 * getHiltInternalFactoryFactory pairs that list with a fresh ViewModelCComponentBuilder. The
 * activity passed to the constructor is not kept.
 */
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
import m3.*

internal class ActivityCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  activity: Activity?,
) : SolnoDorApp_HiltComponents.ActivityC() {
    // Self reference passed to the fragment and view builders, so each child component gets this
    // exact instance as its activity parent.
    private val activityCImpl: ActivityCImpl = this

    // Calls get on three singleton providers at injection time and assigns the results to
    // MainActivity's fields. SingletonCImpl must have finished its init before this runs, because
    // reading one of its lateinit provider fields too early throws
    // UninitializedPropertyAccessException. Returns the instance it was given.
    private fun injectMainActivity2(instance: MainActivity): MainActivity {
        instance.userSessionManager = singletonCImpl.userSessionManagerProvider.get() as UserSessionManager
        instance.paymentManager = singletonCImpl.paymentManagerProvider.get() as PaymentManager
        instance.printRepository = singletonCImpl.printRepositoryProvider.get() as PrintRepository
        return instance
    }

    // Follows the same pattern as injectMainActivity2, for the one field WXEntryActivity takes.
    private fun injectWXEntryActivity2(instance: WXEntryActivity): WXEntryActivity {
        instance.weChatManager = singletonCImpl.weChatManagerProvider.get() as WeChatManager
        return instance
    }

    override fun injectSearchTestActivity(activity: SearchTestActivity) {
    }

    // The return value of injectMainActivity2 is dropped because the fields are set on the object
    // in place.
    override fun injectMainActivity(injectedActivity: MainActivity) {
        injectMainActivity2(injectedActivity)
    }

    override fun injectWXEntryActivity(injectedActivity: WXEntryActivity) {
        injectWXEntryActivity2(injectedActivity)
    }

    // Each call builds a new PaymentMethod2 from the three components, so fragments sit below this
    // activity component.
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = PaymentMethod2(singletonCImpl,
            activityRetainedCImpl, activityCImpl)

    // Builds a new builder on each call. Views it creates see this activity component as their
    // parent, not a fragment.
    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCComponentBuilder(singletonCImpl, activityRetainedCImpl,
            activityCImpl)

    // Pairs the key list with a new ViewModelCComponentBuilder that holds only the singleton and
    // retained components, so a view model never reaches this activity component. The key map is
    // built again on every call.
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
              ViewModelCComponentBuilder(singletonCImpl, activityRetainedCImpl))

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCComponentBuilder(singletonCImpl,
            activityRetainedCImpl)

    @Suppress("UNCHECKED_CAST")
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
        // The 41 here equals the number of builder.d calls below. Adding or removing a view model
        // means changing this number, the list, and the matching 41 and list in
        // ViewModelCImpl.getHiltViewModelMap.
        m3.y_2.c(41, "expectedSize")
        // Keys are the class names of the view models.
        val builder = m3.h0_2(41)
        // These 41 names are the keys ViewModelCImpl.getHiltViewModelMap registers, in the same
        // order. Every value is true. Because the keys are full names, the two classes named
        // RecordViewModel stay apart.
        builder.d("app.account.screens.AboutViewModel", true)
        builder.d("app.diary.ui.AddressViewModel", true)
        builder.d("app.audio.BabyAudioPlayerViewModel", true)
        builder.d("app.diary.ui2.HomeViewModel2", true)
        builder.d("app.avatar.BabySettingsViewModel", true)
        builder.d("app.account.screens.BackupViewModel", true)
        builder.d("app.diary.ui.PrintCartViewModel", true)
        builder.d("app.solnodor.ui.RecordViewModel", true)
        builder.d("app.diary.ui.CartViewModel", true)
        builder.d("app.diary.ui.OrderViewModel4", true)
        builder.d("app.diary.ui.BookCreateViewModel", true)
        builder.d("app.diary.ui.DailyPageViewModel2", true)
        builder.d("app.diary.ui.DailyPageDayViewModel", true)
        builder.d("app.diary.ui.DailyPageViewModel", true)
        builder.d("app.diary.ui2.TimelineViewModel", true)
        builder.d("app.editor.RecordEditorViewModel", true)
        builder.d("app.feedback.FeedbackViewModel", true)
        builder.d("app.diary.ui2.TimelineViewModel2", true)
        builder.d("app.diary.stats.GrowthRecordsViewModel", true)
        builder.d("app.diary.stats.HealthRecordsViewModel", true)
        builder.d("migration.ui.HiddenMigrationViewModel", true)
        builder.d("app.diary.ui2.HomeViewModel", true)
        builder.d("app.solnodor.ui.PhotoPickerViewModel", true)
        builder.d("app.login2.AuthViewModel", true)
        builder.d("app.diary.ui.OrderViewModel", true)
        builder.d("app.account.screens.LoginViewModel", true)
        builder.d("app.mediaviewer.RecordViewModel", true)
        builder.d("migration.ui.MigrationViewModel", true)
        builder.d("app.onboarding.OnboardingViewModel", true)
        builder.d("app.solnodor.ui.PhotoPickerViewModel2", true)
        builder.d("app.diary.ui.OrderViewModel2", true)
        builder.d("app.diary.ui.OrderViewModel3", true)
        builder.d("app.solnodor.ui.PhotoImportViewModel", true)
        builder.d("app.diary.ui.PrintCartViewModel2", true)
        builder.d("splash.SplashViewModel", true)
        builder.d("app.diary.stats.GrowthViewModel", true)
        builder.d("app.storage.StorageViewModel", true)
        builder.d("app.diary.ui2.SummaryViewModel", true)
        builder.d("app.testdata.TestDataViewModel", true)
        builder.d("app.diary.ui2.SearchViewModel", true)
        builder.d("app.vip.VipViewModel", true)
        val keys = builder.a(true)
        return Y4.b_2(keys) as Map<Class<*>, Boolean>
    }
}
