/*
 * Supplies a Retrofit instance built by NetworkModule.provideRetrofit from the Application, a
 * Moshi instance and an OkHttpClient. get() goes through provideInstance, which resolves the three
 * providers in that order. The values then pass to provideRetrofit, which calls the module and
 * throws NullPointerException on a null result. The factory stores only the module and providers,
 * so each get() repeats the whole chain.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * The OkHttpClient handed to the module; which client binding fills it depends on the graph, not
   * on this class.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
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

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, applicationProvider, moshiProvider, clientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<Application> applicationProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> clientProvider) {
    // Each provider is called exactly once per request, the application first and the client last.
    return provideRetrofit(module, applicationProvider.get(), moshiProvider.get(), clientProvider.get());
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Application application,
      Moshi moshi, OkHttpClient client) {
    // A null Retrofit from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(application, moshi, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
