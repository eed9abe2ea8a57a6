/*
 * Supplies a Retrofit instance built by NetworkModule.provideAkamaiRetrofit from the Application,
 * a Moshi instance and an OkHttpClient. get() calls provideInstance. provideInstance resolves the
 * three providers in that order, calls the module through provideAkamaiRetrofit, and throws
 * NullPointerException if the module returns null. Each get() repeats all of this; the factory
 * stores only the module and the providers.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAkamaiRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * The OkHttpClient binding that the graph supplies for this factory. Which client it is depends
   * on how the graph is wired, not on this class.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideAkamaiRetrofitFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, applicationProvider, moshiProvider, clientProvider);
  }

  public static NetworkModule_ProvideAkamaiRetrofitFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideAkamaiRetrofitFactory(module, applicationProvider, moshiProvider, clientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    // Left-to-right evaluation resolves the application first, then Moshi, then the client; each
    // provider is called exactly once per request.
    return provideAkamaiRetrofit(module, applicationProvider.get(), moshiProvider.get(), clientProvider.get());
  }

  public static Retrofit provideAkamaiRetrofit(NetworkModule instance, Application application,
      Moshi moshi, OkHttpClient client) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAkamaiRetrofit(application, moshi, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
