/*
 * Builds one view model class per integer id from 0 to 40, and creates a new instance every time
 * get() is called. Shared dependencies come from the singleton component through static
 * SingletonCImpl accessors that take the stored instance. The per-screen SavedStateHandle comes
 * from the view model component, and the application Context comes from Hilt's
 * ApplicationContextModule. The id is fixed at construction, so one provider object always yields
 * the same view model class. An id with no case fails only when get() runs, with an
 * AssertionError.
 */
package com.lorvera.solnodor;

import app.account.screens.AboutViewModel;
import app.account.screens.BackupViewModel;
import app.account.screens.LoginViewModel;

import app.audio.BabyAudioPlayerViewModel;

import app.avatar.BabySettingsViewModel;

import com.lorvera.solnodor.data.repository.BabyRepository;
import com.lorvera.solnodor.data.repository.RecordRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.diary.ui.AddressViewModel;
import app.diary.ui.CartViewModel;
import app.diary.ui.DailyPageDayViewModel;
import app.diary.ui.BookCreateViewModel;
import app.diary.ui.DailyPageViewModel;
import app.diary.ui.DailyPageViewModel2;
import app.diary.ui.OrderViewModel;
import app.diary.ui.OrderViewModel2;
import app.diary.ui.OrderViewModel3;
import app.diary.ui.OrderViewModel4;
import app.diary.ui.PrintCartViewModel;
import app.diary.ui.PrintCartViewModel2;

import app.editor.RecordEditorViewModel;

import app.feedback.FeedbackViewModel;

import app.login2.AuthViewModel;

import app.mediaviewer.RecordViewModel;

import migration.ui.HiddenMigrationViewModel;
import migration.ui.MigrationViewModel;

import app.onboarding.OnboardingViewModel;

import app.solnodor.ui.PhotoImportViewModel;
import app.solnodor.ui.PhotoPickerViewModel;
import app.solnodor.ui.PhotoPickerViewModel2;

import splash.SplashViewModel;

import app.diary.stats.GrowthRecordsViewModel;
import app.diary.stats.GrowthViewModel;
import app.diary.stats.HealthRecordsViewModel;

import app.storage.StorageViewModel;

import app.testdata.TestDataViewModel;

import app.diary.ui2.HomeViewModel;
import app.diary.ui2.HomeViewModel2;
import app.diary.ui2.SearchViewModel;
import app.diary.ui2.SummaryViewModel;
import app.diary.ui2.TimelineBuilder;
import app.diary.ui2.TimelineViewModel;
import app.diary.ui2.TimelineViewModel2;

import app.vip.VipViewModel;

/**
 * Creates the view models of the Hilt view model component, chosen by id.
 */
public final class SwitchingProvider2 implements dagger.internal.Provider {
  /**
   * Source of every shared dependency. Most cases read it through static SingletonCImpl accessors
   * that take this instance; case 2 also calls its recordDao() instance method.
   */
  public final SingletonCImpl singletonCImpl;

  /**
   * Used only to obtain the SavedStateHandle for ids 10, 22, 26, 29, 32 and 33; every other case
   * ignores it.
   */
  public final ViewModelCImpl viewModelCImpl;

  /**
   * Selects the switch case in get(). Only 0 to 40 have a case, and the constructor does not check
   * the value, so an id outside that range surfaces only at get() time.
   */
  public final int id;

  /**
   * Only stores its arguments: no dependency is resolved until get() is called, so creating a
   * provider does no lookups.
   */
  public SwitchingProvider2(SingletonCImpl singletonCImpl,
      ViewModelCImpl viewModelCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Every call constructs a new view model and repeats the dependency lookups for its case.
   * Whether those lookups return shared or fresh objects depends on the SingletonCImpl providers,
   * not on this method.
   */
  @Override
  public final Object get() {
    // Within each case Java evaluates constructor arguments left to right, which fixes the order
    // in which providers are asked. Cases 3, 7 and 13 hoist lookups into locals to change that
    // order.
    switch (id) {
      case 0:
      return new AboutViewModel(SingletonCImpl.getMigrationServiceImplProvider(singletonCImpl).get());

      case 1:
      // Needs only the address repository; the similarly named shipping address repository is used
      // separately by id 9.
      return new AddressViewModel(SingletonCImpl.getAddressRepositoryProvider(singletonCImpl).get());

      case 2:
      // Here the record DAO comes from an instance method on singletonCImpl rather than a static
      // provider accessor, while the baby DAO still goes through a provider. The Context is
      // resolved first because it is the first argument.
      return new BabyAudioPlayerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getBabyAudioRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getAppPreferencesManagerProvider(singletonCImpl).get(), SingletonCImpl.getProvideOkHttpClientProvider(singletonCImpl).get(), SingletonCImpl.getProvideBabyDaoProvider(singletonCImpl).get(), singletonCImpl.recordDao(), SingletonCImpl.getProvideApiServiceProvider(singletonCImpl).get(), SingletonCImpl.getPaymentManagerProvider(singletonCImpl).get());

      case 3: {
        // dependencies are fetched in this order before construction
        BabyRepository babyRepository = SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get();
        RecordRepository recordRepository = SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get();
        // The constructor takes baby repository, current-baby manager, then record repository.
        // Without the locals, the lookups would run in that order. With them, the record
        // repository is fetched before the current-baby manager.
        return new HomeViewModel2(babyRepository, SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), recordRepository);
      }

      case 4:
      // The Context is resolved before the repositories because it is the first argument. The
      // upload manager passed here is also requested by ids 10 and 16.
      return new BabySettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUploadManagerProvider(singletonCImpl).get());

      case 5:
      // Takes the record repository before the baby repository, the reverse of the order most
      // other cases use.
      return new BackupViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get());

      case 6:
      return new PrintCartViewModel(SingletonCImpl.getPrintRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCartRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getProvideBabyDaoProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 7: {
        // the record repository is fetched before the other dependencies
        RecordRepository recordRepository = SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get();
        // Written fully qualified because the simple name RecordViewModel already refers to the
        // app.mediaviewer class imported for id 26. Because of the local above, the record lookup
        // runs before the baby repository and current-baby lookups that come first in this
        // argument list.
        return new app.solnodor.ui.RecordViewModel(SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), recordRepository);
      }

      case 8:
      return new CartViewModel(SingletonCImpl.getCartRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPrintRepositoryProvider(singletonCImpl).get());

      case 9:
      // Combines the print and cart repositories with the shipping address repository and the
      // payment manager; the payment manager is also passed to ids 2 and 40.
      return new OrderViewModel4(SingletonCImpl.getPrintRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCartRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getShippingAddressRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPaymentManagerProvider(singletonCImpl).get());

      case 10:
      // Twelve arguments, the most of any case, mixing repositories, network helpers, the
      // application Context and, last, the view-model-scoped SavedStateHandle.
      return new BookCreateViewModel(SingletonCImpl.getPrintRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getUploadManagerProvider(singletonCImpl).get(), SingletonCImpl.getDailyPageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getProvideApiServiceProvider(singletonCImpl).get(), SingletonCImpl.getApiHelperProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getAppPreferencesManagerProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

      case 11:
      return new DailyPageViewModel2(SingletonCImpl.getDailyPageRepositoryProvider(singletonCImpl).get());

      case 12:
      // Ids 11, 12 and 13 all take the daily page repository; only 12 and 13 add the record
      // repository.
      return new DailyPageDayViewModel(SingletonCImpl.getDailyPageRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get());

      case 13: {
        // the record repository is fetched before the daily page repository
        RecordRepository recordRepository = SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get();
        // Because the daily page repository is the first constructor argument, left-to-right
        // evaluation would otherwise ask for it first.
        return new DailyPageViewModel(SingletonCImpl.getDailyPageRepositoryProvider(singletonCImpl).get(), recordRepository);
      }

      case 14:
      // Ids 14 and 17 both build a timeline view model from the record repository; only id 17 also
      // takes the current-baby manager and the video metadata extractor.
      return new TimelineViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get());

      case 15:
      // The timeline update controller passed here is also handed to ids 26 and 39.
      return new RecordEditorViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getRecordValidationHelperProvider(singletonCImpl).get(), SingletonCImpl.getTimelineUpdateControllerProvider(singletonCImpl).get());

      case 16:
      // The Context is the last argument here, so it is resolved after the network and upload
      // dependencies.
      return new FeedbackViewModel(SingletonCImpl.getProvideApiServiceProvider(singletonCImpl).get(), SingletonCImpl.getApiHelperProvider(singletonCImpl).get(), SingletonCImpl.getUploadManagerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

      case 17:
      // The only case that requests the video metadata extractor.
      return new TimelineViewModel2(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getVideoMetadataExtractorProvider(singletonCImpl).get());

      case 18:
      return new GrowthRecordsViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 19:
      // Ids 18, 19 and 35 pass the same two arguments: the record repository, then the
      // current-baby manager.
      return new HealthRecordsViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 20:
      // Receives four migration collaborators, while MigrationViewModel at id 27 receives only the
      // executor. Both read the same accessor for it, so they get whatever that provider returns.
      return new HiddenMigrationViewModel(SingletonCImpl.getMigrationServiceImplProvider(singletonCImpl).get(), SingletonCImpl.getMigrationExecutorProvider(singletonCImpl).get(), SingletonCImpl.getMigrationReporterImplProvider(singletonCImpl).get(), SingletonCImpl.getProvideMigrationStartupManagerProvider(singletonCImpl).get());

      case 21:
      // Eleven arguments. The Context is resolved first, before any repository provider is
      // touched, because it is the first constructor argument.
      return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordPanelPreferencesManagerProvider(singletonCImpl).get(), SingletonCImpl.getAppPreferencesManagerProvider(singletonCImpl).get(), SingletonCImpl.getBigDayRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getMediaManagerProvider(singletonCImpl).get(), SingletonCImpl.getPushRepositoryProvider(singletonCImpl).get());

      case 22:
      // The SavedStateHandle comes from viewModelCImpl, so it belongs to the view model component
      // this provider was created with, not to the singleton.
      return new PhotoPickerViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

      case 23:
      // Shares the user repository, WeChat manager and session manager accessors with
      // LoginViewModel at id 25. It adds the Context, which is resolved last.
      return new AuthViewModel(SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getWeChatManagerProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

      case 24:
      // Ids 24, 30 and 31 each build an order view model from the same order repository accessor
      // and nothing else.
      return new OrderViewModel(SingletonCImpl.getOrderRepositoryProvider(singletonCImpl).get());

      case 25:
      // Eleven arguments. Compared with id 23, this adds the VIP repository, sync manager, request
      // deduplicator and machine id generator.
      return new LoginViewModel(SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getVipRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getSyncManagerProvider(singletonCImpl).get(), SingletonCImpl.getAppPreferencesManagerProvider(singletonCImpl).get(), SingletonCImpl.getWeChatManagerProvider(singletonCImpl).get(), SingletonCImpl.getDefaultRequestDeduplicatorProvider(singletonCImpl).get(), SingletonCImpl.getMachineIdGeneratorProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 26:
      // This is the app.mediaviewer RecordViewModel from the imports, distinct from the fully
      // qualified class built at id 7.
      return new RecordViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getViewerSupportProvider(singletonCImpl).get(), SingletonCImpl.getTimelineUpdateControllerProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

      case 27:
      return new MigrationViewModel(SingletonCImpl.getMigrationExecutorProvider(singletonCImpl).get());

      case 28:
      return new OnboardingViewModel(SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get());

      case 29:
      // Ids 29 and 32 share the Context, media, record and baby sources and the enhanced photo
      // limit validator. This one adds the import coordinator and VIP checker where id 32 takes
      // the VIP limit manager and media manager.
      return new PhotoPickerViewModel2(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getMediaRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getOptimizedImportCoordinatorProvider(singletonCImpl).get(), SingletonCImpl.getImportVipCheckerProvider(singletonCImpl).get(), SingletonCImpl.getEnhancedPhotoLimitValidatorProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

      case 30:
      return new OrderViewModel2(SingletonCImpl.getOrderRepositoryProvider(singletonCImpl).get());

      case 31:
      return new OrderViewModel3(SingletonCImpl.getOrderRepositoryProvider(singletonCImpl).get());

      case 32:
      return new PhotoImportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getMediaRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getVipLimitManagerProvider(singletonCImpl).get(), SingletonCImpl.getMediaManagerProvider(singletonCImpl).get(), SingletonCImpl.getEnhancedPhotoLimitValidatorProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

      case 33:
      // Unlike PrintCartViewModel at id 6, this one takes the SavedStateHandle and the Context but
      // not the baby DAO.
      return new PrintCartViewModel2(SingletonCImpl.getPrintRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCartRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

      case 34:
      // Takes the Context first, then the session, baby, record and current-baby sources.
      return new SplashViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 35:
      return new GrowthViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 36:
      // Needs only the user repository.
      return new StorageViewModel(SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

      case 37:
      // The only case that requests the summary draft manager.
      return new SummaryViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getSummaryDraftManagerProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get());

      case 38:
      return new TestDataViewModel(SingletonCImpl.getTestDataGeneratorProvider(singletonCImpl).get(), SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get());

      case 39:
      // TimelineBuilder is created with new on each call rather than fetched from a provider, so
      // every SearchViewModel gets its own builder. The timeline update controller still comes
      // from singletonCImpl.
      return new SearchViewModel(SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), new TimelineBuilder(), SingletonCImpl.getBigDayRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getIntelligentMatcherProvider(singletonCImpl).get(), SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getTimelineUpdateControllerProvider(singletonCImpl).get());

      case 40:
      // Seven arguments, mixing session, VIP, payment and repository sources.
      return new VipViewModel(SingletonCImpl.getUserSessionManagerProvider(singletonCImpl).get(), SingletonCImpl.getCurrentBabyManagerProvider(singletonCImpl).get(), SingletonCImpl.getVipRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getPaymentManagerProvider(singletonCImpl).get(), SingletonCImpl.getBabyRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getRecordRepositoryProvider(singletonCImpl).get(), SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

      // Reached for any id outside 0 to 40. The id becomes the AssertionError's detail message, so
      // the failing value appears in the stack trace.
      default: throw new AssertionError(id);
    }
  }
}
