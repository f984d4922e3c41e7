/*
 * Builds TokenRefreshInterceptor instances for Dagger from a single DualTokenAuthManager
 * dependency. The provider is stored when the factory is constructed. Each get() pulls a manager
 * from it and hands it to newInstance, which calls the constructor. Callers holding a
 * javax.inject.Provider use the first create overload, which adapts it, and callers holding a
 * Dagger Provider use the second.
 */
package com.lorvera.solnodor.data.remote;

import dagger.internal.Factory; import dagger.internal.Provider;

import dagger.internal.Providers;



import com.lorvera.solnodor.data.repository.DualTokenAuthManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TokenRefreshInterceptor_Factory implements Factory<TokenRefreshInterceptor> {
  private final Provider<DualTokenAuthManager> dualTokenAuthManagerProvider;

  public TokenRefreshInterceptor_Factory(
      Provider<DualTokenAuthManager> dualTokenAuthManagerProvider) {
    this.dualTokenAuthManagerProvider = dualTokenAuthManagerProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    // Each call returns a new interceptor. The factory keeps no instance, so any sharing depends
    // on what the provider returns and on scoping outside this class.
    return newInstance(dualTokenAuthManagerProvider.get());
  }

  // This overload takes an javax.inject.Provider. ColumnHelper.wrap adapts it to a Provider, so both
  // create paths store the same field type.
  public static TokenRefreshInterceptor_Factory create(
      javax.inject.Provider<DualTokenAuthManager> dualTokenAuthManagerProvider) {
    return new TokenRefreshInterceptor_Factory(Providers.asDaggerProvider(dualTokenAuthManagerProvider));
  }

  public static TokenRefreshInterceptor_Factory create(
      Provider<DualTokenAuthManager> dualTokenAuthManagerProvider) {
    return new TokenRefreshInterceptor_Factory(dualTokenAuthManagerProvider);
  }

  public static TokenRefreshInterceptor newInstance(DualTokenAuthManager dualTokenAuthManager) {
    return new TokenRefreshInterceptor(dualTokenAuthManager);
  }
}
