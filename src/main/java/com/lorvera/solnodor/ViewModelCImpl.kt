/*
 * Provides the view-model layer of the component chain. It holds the singleton and retained
 * components plus the SavedStateHandle. Construction fills 41 provider fields, each a
 * ViewModelSwitchingProvider whose index runs from 0 to 40 in field order. getHiltViewModelMap
 * lists those providers under view-model class names, in the same order as
 * ActivityCImpl.getViewModelKeys. Several field names differ from the class names they are listed
 * under, so the key string and the index are what link a view model to its provider.
 */
package com.lorvera.solnodor

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import m3.*
import javax.inject.Provider
import androidx.lifecycle.ViewModel

internal class ViewModelCImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  internal val savedStateHandle: SavedStateHandle,
  viewModelLifecycle: ViewModelLifecycle,
) : SolnoDorApp_HiltComponents.ViewModelC() {
  /**
   * Unlike SingletonCImpl's fields, these providers are plain ViewModelSwitchingProvider instances
   * with no Y4.a_2.a wrapper. Each one is private, and only getHiltViewModelMap reads it.
   */
  private lateinit var aboutViewModelProvider: Y4.c_2

  private lateinit var addressPickerViewModelProvider: Y4.c_2

  private lateinit var babyAudioPlayerViewModelProvider: Y4.c_2

  private lateinit var babyListViewModelProvider: Y4.c_2

  private lateinit var babySettingsViewModelProvider: Y4.c_2

  private lateinit var backupViewModelProvider: Y4.c_2

  private lateinit var bookDetailViewModelProvider: Y4.c_2

  private lateinit var bulkDateEditViewModelProvider: Y4.c_2

  private lateinit var cartViewModelProvider: Y4.c_2

  private lateinit var checkoutViewModelProvider: Y4.c_2

  private lateinit var createBookViewModelProvider: Y4.c_2

  private lateinit var dailyPageDashboardViewModelProvider: Y4.c_2

  private lateinit var dailyPageDayViewModelProvider: Y4.c_2

  private lateinit var dailyPageViewModelProvider: Y4.c_2

  private lateinit var dayDetailViewModelProvider: Y4.c_2

  private lateinit var editorViewModelProvider: Y4.c_2

  private lateinit var feedbackViewModelProvider: Y4.c_2

  private lateinit var galleryViewModelProvider: Y4.c_2

  private lateinit var growthRecordsListViewModelProvider: Y4.c_2

  private lateinit var healthRecordsListViewModelProvider: Y4.c_2

  private lateinit var hiddenMigrationViewModelProvider: Y4.c_2

  private lateinit var homeViewModelProvider: Y4.c_2

  private lateinit var importedMediaPickerViewModelProvider: Y4.c_2

  private lateinit var loginViewModelProvider: Y4.c_2

  private lateinit var logisticInfoViewModelProvider: Y4.c_2

  private lateinit var meViewModelProvider: Y4.c_2

  private lateinit var mediaViewerViewModelProvider: Y4.c_2

  private lateinit var migrationViewModelProvider: Y4.c_2

  private lateinit var onboardingViewModelProvider: Y4.c_2

  private lateinit var optimizedPhotoPickerViewModelProvider: Y4.c_2

  private lateinit var orderDetailViewModelProvider: Y4.c_2

  private lateinit var orderHistoryViewModelProvider: Y4.c_2

  private lateinit var photoPickerViewModelProvider: Y4.c_2

  private lateinit var printDashboardViewModelProvider: Y4.c_2

  private lateinit var splashViewModelProvider: Y4.c_2

  private lateinit var statsViewModelProvider: Y4.c_2

  private lateinit var storageViewModelProvider: Y4.c_2

  private lateinit var summaryViewModelProvider: Y4.c_2

  private lateinit var testDataManagerViewModelProvider: Y4.c_2

  private lateinit var timelineViewModelProvider: Y4.c_2

  private lateinit var vipViewModelProvider: Y4.c_2

  /**
   * Passed to every ViewModelSwitchingProvider as its link back to this component.
   */
  private val viewModelCImpl: ViewModelCImpl = this

  /**
   * initialize assigns indices 0 to 24 and initialize2 assigns 25 to 40. Both must run before
   * getHiltViewModelMap, which reads every field.
   */
  init {
    this.initialize(savedStateHandle, viewModelLifecycle)
    this.initialize2(savedStateHandle, viewModelLifecycle)
  }

  /**
   * Returns m3.S0_2.h through an unchecked cast; nothing is built on each call.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
      m3.S0_2.h as Map<Class<*>, Any>

  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
    // This 41 must equal the number of builder.d calls below and the 41 in
    // ActivityCImpl.getViewModelKeys.
    m3.y_2.c(41, "expectedSize")
    // Keys are the class names of the view models.
    val builder = m3.h0_2(41)
    // The keys repeat ActivityCImpl.getViewModelKeys name for name and in the same order. Each
    // value is the provider with the matching index, from 0 at the top to 40 at the bottom.
    builder.d("app.account.screens.AboutViewModel", aboutViewModelProvider)
    // addressPickerViewModelProvider backs AddressViewModel.
    builder.d("app.diary.ui.AddressViewModel", addressPickerViewModelProvider)
    builder.d("app.audio.BabyAudioPlayerViewModel", babyAudioPlayerViewModelProvider)
    // Field names here are not the class names they serve. babyListViewModelProvider backs
    // HomeViewModel2, bookDetailViewModelProvider backs PrintCartViewModel, and
    // bulkDateEditViewModelProvider backs the solnodor RecordViewModel. When tracing a view model,
    // follow the key string, not the field name.
    builder.d("app.diary.ui2.HomeViewModel2", babyListViewModelProvider)
    builder.d("app.avatar.BabySettingsViewModel", babySettingsViewModelProvider)
    builder.d("app.account.screens.BackupViewModel", backupViewModelProvider)
    builder.d("app.diary.ui.PrintCartViewModel", bookDetailViewModelProvider)
    builder.d("app.solnodor.ui.RecordViewModel", bulkDateEditViewModelProvider)
    builder.d("app.diary.ui.CartViewModel", cartViewModelProvider)
    // checkoutViewModelProvider backs OrderViewModel4, and dailyPageDashboardViewModelProvider two
    // lines down backs DailyPageViewModel2.
    builder.d("app.diary.ui.OrderViewModel4", checkoutViewModelProvider)
    builder.d("app.diary.ui.BookCreateViewModel", createBookViewModelProvider)
    builder.d("app.diary.ui.DailyPageViewModel2", dailyPageDashboardViewModelProvider)
    builder.d("app.diary.ui.DailyPageDayViewModel", dailyPageDayViewModelProvider)
    builder.d("app.diary.ui.DailyPageViewModel", dailyPageViewModelProvider)
    // dayDetailViewModelProvider backs TimelineViewModel, and galleryViewModelProvider backs
    // TimelineViewModel2.
    builder.d("app.diary.ui2.TimelineViewModel", dayDetailViewModelProvider)
    builder.d("app.editor.RecordEditorViewModel", editorViewModelProvider)
    builder.d("app.feedback.FeedbackViewModel", feedbackViewModelProvider)
    builder.d("app.diary.ui2.TimelineViewModel2", galleryViewModelProvider)
    builder.d("app.diary.stats.GrowthRecordsViewModel", growthRecordsListViewModelProvider)
    builder.d("app.diary.stats.HealthRecordsViewModel", healthRecordsListViewModelProvider)
    builder.d("migration.ui.HiddenMigrationViewModel", hiddenMigrationViewModelProvider)
    builder.d("app.diary.ui2.HomeViewModel", homeViewModelProvider)
    // importedMediaPickerViewModelProvider backs PhotoPickerViewModel.
    // optimizedPhotoPickerViewModelProvider backs PhotoPickerViewModel2, and
    // photoPickerViewModelProvider backs PhotoImportViewModel.
    builder.d("app.solnodor.ui.PhotoPickerViewModel", importedMediaPickerViewModelProvider)
    // loginViewModelProvider backs AuthViewModel, while meViewModelProvider backs the account
    // LoginViewModel two lines down.
    builder.d("app.login2.AuthViewModel", loginViewModelProvider)
    // logisticInfoViewModelProvider backs OrderViewModel. orderDetailViewModelProvider backs
    // OrderViewModel2 and orderHistoryViewModelProvider backs OrderViewModel3.
    builder.d("app.diary.ui.OrderViewModel", logisticInfoViewModelProvider)
    builder.d("app.account.screens.LoginViewModel", meViewModelProvider)
    builder.d("app.mediaviewer.RecordViewModel", mediaViewerViewModelProvider)
    builder.d("migration.ui.MigrationViewModel", migrationViewModelProvider)
    builder.d("app.onboarding.OnboardingViewModel", onboardingViewModelProvider)
    builder.d("app.solnodor.ui.PhotoPickerViewModel2", optimizedPhotoPickerViewModelProvider)
    builder.d("app.diary.ui.OrderViewModel2", orderDetailViewModelProvider)
    builder.d("app.diary.ui.OrderViewModel3", orderHistoryViewModelProvider)
    builder.d("app.solnodor.ui.PhotoImportViewModel", photoPickerViewModelProvider)
    // printDashboardViewModelProvider backs PrintCartViewModel2, and statsViewModelProvider two
    // lines down backs GrowthViewModel.
    builder.d("app.diary.ui.PrintCartViewModel2", printDashboardViewModelProvider)
    builder.d("splash.SplashViewModel", splashViewModelProvider)
    builder.d("app.diary.stats.GrowthViewModel", statsViewModelProvider)
    builder.d("app.storage.StorageViewModel", storageViewModelProvider)
    builder.d("app.diary.ui2.SummaryViewModel", summaryViewModelProvider)
    builder.d("app.testdata.TestDataViewModel", testDataManagerViewModelProvider)
    // timelineViewModelProvider backs SearchViewModel, not either TimelineViewModel.
    builder.d("app.diary.ui2.SearchViewModel", timelineViewModelProvider)
    builder.d("app.vip.VipViewModel", vipViewModelProvider)
    // A new map is built on every call, but the providers inside it are the same field objects
    // each time.
    val providers = builder.a(true)
    return Y4.b_2(providers) as Map<Class<*>, Provider<ViewModel>>
  }

  /**
   * Indices follow the alphabetical field order, from 0 for aboutViewModelProvider to 24 for
   * logisticInfoViewModelProvider.
   */
  private fun initialize(savedStateHandle: SavedStateHandle, viewModelLifecycle: ViewModelLifecycle) {this.aboutViewModelProvider =
      ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 0)
      this.addressPickerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 1)
      this.babyAudioPlayerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 2)
      this.babyListViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 3)
      this.babySettingsViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 4)
      this.backupViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 5)
      this.bookDetailViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 6)
      this.bulkDateEditViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 7)
      this.cartViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 8)
      this.checkoutViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 9)
      this.createBookViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 10)
      this.dailyPageDashboardViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 11)
      this.dailyPageDayViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 12)
      this.dailyPageViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 13)
      this.dayDetailViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 14)
      this.editorViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 15)
      this.feedbackViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 16)
      this.galleryViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 17)
      this.growthRecordsListViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 18)
      this.healthRecordsListViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 19)
      this.hiddenMigrationViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 20)
      this.homeViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 21)
      this.importedMediaPickerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 22)
      this.loginViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 23)
      this.logisticInfoViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 24)
  }

  /**
   * Continues from 25 to 40, so each index is used once across the two methods.
   */
  private fun initialize2(savedStateHandle: SavedStateHandle, viewModelLifecycle: ViewModelLifecycle) {this.meViewModelProvider =
      ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 25)
      this.mediaViewerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 26)
      this.migrationViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 27)
      this.onboardingViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 28)
      this.optimizedPhotoPickerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 29)
      this.orderDetailViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 30)
      this.orderHistoryViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 31)
      this.photoPickerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 32)
      this.printDashboardViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 33)
      this.splashViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 34)
      this.statsViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 35)
      this.storageViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 36)
      this.summaryViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 37)
      this.testDataManagerViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 38)
      this.timelineViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 39)
      this.vipViewModelProvider =
          ViewModelSwitchingProvider(singletonCImpl, viewModelCImpl, 40)
  }

  companion object {
    /**
     * Static accessor of the saved-state handle, as javac made it for SwitchingProvider2, which
     * hands the handle to the six view models that take one.
     */
    @JvmStatic
    fun getSavedStateHandle(c: ViewModelCImpl): SavedStateHandle = c.savedStateHandle
  }
}
