/*
 * Declares the abstract types of the app's Hilt graph as nested classes: SingletonC at the root,
 * then ActivityRetainedC, ActivityC, FragmentC, ViewModelC, ViewC, ViewWithFragmentC and ServiceC.
 * The builder entry points they list are how Hilt's runtime managers climb the graph. SingletonC
 * exposes the retained and service builders, ActivityRetainedC the activity builder, ActivityC the
 * fragment and view builders, and FragmentC the view-with-fragment builder. Adding an injected
 * Android class means listing its entry point or inject method on the matching type here.
 */
package com.lorvera.solnodor;

import app.audio.AppEntryPoint;

import com.lorvera.solnodor.ui.MainActivity_GeneratedInjector;
import com.lorvera.solnodor.wxapi.WXEntryActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import home.SearchTestActivity;

/**
 * The component classes Hilt generates for SolnoDorApp (the build here runs no Hilt processor). Each
 * one gathers the entry points installed in its component; the graph's *CImpl classes extend them
 * and implement those entry points.
 */
public final class SolnoDorApp_HiltComponents {
  /**
   * Private and empty: the class only namespaces the nested component types and is never
   * instantiated.
   */
  private SolnoDorApp_HiltComponents() {
  }

  public abstract static class SingletonC implements AppEntryPoint,
      SolnoDorAppComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Besides the activity builder, this component exposes the retained lifecycle entry point, which
   * Hilt's managers use to reach the lifecycle of objects kept across configuration changes.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * MainActivity_GeneratedInjector contributes MainActivity's inject method. The view-model entry
   * points let Hilt's default factories and HiltViewModelFactory be obtained from an activity.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Inject methods declared directly on the type, for activities whose injector interface is not
     * listed above.
     */
    public abstract void injectSearchTestActivity(SearchTestActivity searchTestActivity);

    public abstract void injectWXEntryActivity(WXEntryActivity wXEntryActivity);
  }

  /**
   * The fragment entry point lets Hilt's default view-model factories be obtained inside a
   * fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Through ViewModelFactoriesEntryPoint, HiltViewModelFactory gets the view-model providers from
   * this component.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Lists no entry points besides the component markers, so services get only what
   * ServiceComponent itself installs.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }
}
