/*
 * Supplies the TopUpApi by handing a TopUpApi.Provider to AddDataApiModule.provideTopUpApi. get
 * calls provideInstance, which takes the provider value on each call and passes it on, and
 * provideTopUpApi throws if the module returns null.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.topup.TopUpApi;

public final class AddDataApiModule_ProvideTopUpApiFactory implements Factory<TopUpApi> {
  public final AddDataApiModule module;

  /**
   * Despite its name, this yields a TopUpApi.Provider, which the module receives as input, not the
   * TopUpApi itself.
   */
  public final Provider<TopUpApi.Provider> topUpApiProvider;

  public AddDataApiModule_ProvideTopUpApiFactory(AddDataApiModule module,
      Provider<TopUpApi.Provider> topUpApiProvider) {
    this.module = module;
    this.topUpApiProvider = topUpApiProvider;
  }

  @Override
  public TopUpApi get() {
    return provideInstance(module, topUpApiProvider);
  }

  public static AddDataApiModule_ProvideTopUpApiFactory create(AddDataApiModule module,
      Provider<TopUpApi.Provider> topUpApiProvider) {
    return new AddDataApiModule_ProvideTopUpApiFactory(module, topUpApiProvider);
  }

  public static TopUpApi provideInstance(AddDataApiModule module,
      Provider<TopUpApi.Provider> topUpApiProvider) {
    // The TopUpApi.Provider is resolved at call time, so this factory can be built before that
    // binding is needed.
    return provideTopUpApi(module, topUpApiProvider.get());
  }

  public static TopUpApi provideTopUpApi(AddDataApiModule instance, TopUpApi.Provider provider) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopUpApi(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
