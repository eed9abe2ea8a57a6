/*
 * Supplies an Integer style value for the city search screen. On each get() call it fetches a
 * CitySearchFragmentModule.Delegate and passes it to
 * ProviderModule.provideCitySearchFragmentStyle. The int that method returns is autoboxed on the
 * way out.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitySearchFragmentModule_ProviderModule_ProvideCitySearchFragmentStyleFactory implements Factory<Integer> {
  public final CitySearchFragmentModule.ProviderModule module;

  /**
   * The delegate is the only input to the style choice, so the returned value depends entirely on
   * what this provider yields.
   */
  public final Provider<CitySearchFragmentModule.Delegate> delegateProvider;

  public CitySearchFragmentModule_ProviderModule_ProvideCitySearchFragmentStyleFactory(
      CitySearchFragmentModule.ProviderModule module, Provider<CitySearchFragmentModule.Delegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, delegateProvider);
  }

  public static CitySearchFragmentModule_ProviderModule_ProvideCitySearchFragmentStyleFactory create(
      CitySearchFragmentModule.ProviderModule module, Provider<CitySearchFragmentModule.Delegate> delegateProvider) {
    return new CitySearchFragmentModule_ProviderModule_ProvideCitySearchFragmentStyleFactory(module, delegateProvider);
  }

  public static Integer provideInstance(CitySearchFragmentModule.ProviderModule module, Provider<CitySearchFragmentModule.Delegate> delegateProvider) {
    // The delegate is re-fetched on every request and nothing is cached, so a provider that
    // returns a different delegate can produce a different style.
    return provideCitySearchFragmentStyle(module, delegateProvider.get());
  }

  /**
   * Returns a primitive int, so no null check is needed here.
   */
  public static int provideCitySearchFragmentStyle(CitySearchFragmentModule.ProviderModule instance,
      CitySearchFragmentModule.Delegate delegate) {
    return instance.provideCitySearchFragmentStyle(delegate);
  }
}
