/*
 * Produces an AccountBillingRequest by handing a Retrofit instance to
 * FeatureProfileSettingsModule.accountBillingRequest. get calls provideInstance, which resolves
 * retrofitProvider and then calls the static accountBillingRequest. That method shares its name
 * with the module method it wraps and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.profilesettings.contactinfo.model.requests.AccountBillingRequest;

public final class FeatureProfileSettingsModule_AccountBillingRequestFactory
    implements Factory<AccountBillingRequest> {
  public final FeatureProfileSettingsModule module;

  /**
   * Resolved lazily, once per get, rather than when the factory is built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public FeatureProfileSettingsModule_AccountBillingRequestFactory(
      FeatureProfileSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
public AccountBillingRequest get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureProfileSettingsModule_AccountBillingRequestFactory create(
      FeatureProfileSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureProfileSettingsModule_AccountBillingRequestFactory(module, retrofitProvider);
  }

  public static AccountBillingRequest provideInstance(FeatureProfileSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return accountBillingRequest(module, retrofitProvider.get());
  }

  public static AccountBillingRequest accountBillingRequest(
      FeatureProfileSettingsModule instance, Retrofit retrofit) {
    // The module call is wrapped so that a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.accountBillingRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
