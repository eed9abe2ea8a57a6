/*
 * Dagger factory for TelephoneNumberChangeInfoViewModel, which is built from a BaseLocationUseCase
 * and a CityListUseCase taken from two stored providers.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.BaseLocationUseCase;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.CityListUseCase;

public final class TelephoneNumberChangeInfoViewModel_Factory implements Factory<TelephoneNumberChangeInfoViewModel> {
  public final Provider<BaseLocationUseCase> baseLocationUseCaseProvider;

  /**
   * CitySearchViewModel_Factory also holds a Provider<CityListUseCase>, but each factory has its
   * own provider, so whether the two view models share one use case depends on the binding.
   */
  public final Provider<CityListUseCase> cityListUseCaseProvider;

  public TelephoneNumberChangeInfoViewModel_Factory(
      Provider<BaseLocationUseCase> baseLocationUseCaseProvider,
      Provider<CityListUseCase> cityListUseCaseProvider) {
    this.baseLocationUseCaseProvider = baseLocationUseCaseProvider;
    this.cityListUseCaseProvider = cityListUseCaseProvider;
  }

  @Override
  public TelephoneNumberChangeInfoViewModel get() {
    // There is no caching: each call builds a fresh view model from fresh provider reads.
    return provideInstance(baseLocationUseCaseProvider, cityListUseCaseProvider);
  }

  public static TelephoneNumberChangeInfoViewModel_Factory create(
      Provider<BaseLocationUseCase> baseLocationUseCaseProvider,
      Provider<CityListUseCase> cityListUseCaseProvider) {
    return new TelephoneNumberChangeInfoViewModel_Factory(baseLocationUseCaseProvider, cityListUseCaseProvider);
  }

  /**
   * Reads the base location provider first and the city list provider second, then calls the
   * constructor.
   */
  public static TelephoneNumberChangeInfoViewModel provideInstance(
      Provider<BaseLocationUseCase> baseLocationUseCaseProvider,
      Provider<CityListUseCase> cityListUseCaseProvider) {
    return new TelephoneNumberChangeInfoViewModel(baseLocationUseCaseProvider.get(), cityListUseCaseProvider.get());
  }
}
