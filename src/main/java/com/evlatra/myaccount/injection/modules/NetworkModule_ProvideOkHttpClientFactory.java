/*
 * Supplies an OkHttpClient built by NetworkModule.provideOkHttpClient from a CertificatePinner, a
 * set of Interceptor values and a TokenAuthenticator. get() forwards the providers to
 * provideInstance. provideInstance resolves each provider once, in that order, and calls
 * provideOkHttpClient, which invokes the module and rejects a null result. Nothing is cached, so
 * each get() resolves the three dependencies again.
 */
package com.evlatra.myaccount.injection.modules;

import com.evlatra.myaccount.api.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * Yields the whole Set in one get() call; the factory passes it on as received and neither
   * copies nor inspects it.
   */
  public final Provider<Set<Interceptor>> interceptorsProvider;

  /**
   * The TokenAuthenticator here comes from whatever binding the graph supplies; this factory does
   * not build it itself.
   */
  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, certificatePinnerProvider, interceptorsProvider, tokenAuthenticatorProvider);
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, certificatePinnerProvider, interceptorsProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // Left-to-right evaluation resolves the pinner first, the interceptor set second and the
    // authenticator last, so a throwing provider stops the chain before the module is called.
    return provideOkHttpClient(module, certificatePinnerProvider.get(), interceptorsProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      CertificatePinner certificatePinner, Set<Interceptor> interceptors,
      TokenAuthenticator tokenAuthenticator) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(certificatePinner, interceptors, tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
