package com.lorvera.solnodor.data.remote;

import inject.Companion;

import helper.ColumnHelper;

import entry.AudioEntryPoint;

import com.lorvera.solnodor.data.repository.DualTokenAuthManager;

/**
 * Builds a TokenRefreshInterceptor from a DualTokenAuthManager provider. Every get() makes a new
 * interceptor, so any sharing must come from the caller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TokenRefreshInterceptor_Factory implements Companion<TokenRefreshInterceptor> {
  private final Companion<DualTokenAuthManager> dualTokenAuthManagerProvider;

  public TokenRefreshInterceptor_Factory(
      Companion<DualTokenAuthManager> dualTokenAuthManagerProvider) {
    this.dualTokenAuthManagerProvider = dualTokenAuthManagerProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    return newInstance(dualTokenAuthManagerProvider.get());
  }

  // This overload takes an AudioEntryPoint. ColumnHelper.wrap adapts it to a Companion, so both
  // create paths store the same field type.
  public static TokenRefreshInterceptor_Factory create(
      AudioEntryPoint<DualTokenAuthManager> dualTokenAuthManagerProvider) {
    return new TokenRefreshInterceptor_Factory(ColumnHelper.wrap(dualTokenAuthManagerProvider));
  }

  public static TokenRefreshInterceptor_Factory create(
      Companion<DualTokenAuthManager> dualTokenAuthManagerProvider) {
    return new TokenRefreshInterceptor_Factory(dualTokenAuthManagerProvider);
  }

  public static TokenRefreshInterceptor newInstance(DualTokenAuthManager dualTokenAuthManager) {
    return new TokenRefreshInterceptor(dualTokenAuthManager);
  }
}
