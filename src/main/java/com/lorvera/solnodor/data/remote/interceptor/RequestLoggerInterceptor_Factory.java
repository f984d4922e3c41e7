/*
 * Supplies RequestLoggerInterceptor instances through a factory with no dependencies. One shared
 * factory object serves every caller of create(), while each get() still constructs a fresh
 * interceptor.
 */
package com.lorvera.solnodor.data.remote.interceptor;

import dagger.internal.Factory; import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RequestLoggerInterceptor_Factory implements Factory<RequestLoggerInterceptor> {
  @Override
  public RequestLoggerInterceptor get() {
    return newInstance();
  }

  public static RequestLoggerInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestLoggerInterceptor newInstance() {
    return new RequestLoggerInterceptor();
  }

  // The JVM initializes this holder on first access to INSTANCE, exactly once even with concurrent
  // callers.
  public static final class InstanceHolder {
    static final RequestLoggerInterceptor_Factory INSTANCE = new RequestLoggerInterceptor_Factory();

    private InstanceHolder() {}
  }
}
