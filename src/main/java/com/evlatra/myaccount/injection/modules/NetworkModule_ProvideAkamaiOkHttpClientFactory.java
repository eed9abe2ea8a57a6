/*
 * Supplies an OkHttpClient that NetworkModule.provideAkamaiOkHttpClient builds from one
 * HttpLoggingInterceptor. Each get() resolves the interceptor and calls the module again, and a
 * null client is turned into a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideAkamaiOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  /**
   * Resolved once per get() call and passed as the module method's only argument.
   */
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideAkamaiOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, interceptorProvider);
  }

  public static NetworkModule_ProvideAkamaiOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideAkamaiOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    // The interceptor is obtained before the module method runs, so a failing interceptor provider
    // prevents any client from being built.
    return provideAkamaiOkHttpClient(module, interceptorProvider.get());
  }

  public static OkHttpClient provideAkamaiOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor interceptor) {
    // Rejects a null client with NullPointerException carrying this message, instead of handing
    // null to the injection site.
    return Preconditions.checkNotNull(instance.provideAkamaiOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
