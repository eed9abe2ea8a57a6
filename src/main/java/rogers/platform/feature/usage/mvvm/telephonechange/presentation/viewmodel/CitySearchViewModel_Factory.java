/*
 * Builds a CitySearchViewModel from a CityListUseCase supplied by a provider, acting as a Dagger
 * factory.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.CityListUseCase;

public final class CitySearchViewModel_Factory implements Factory<CitySearchViewModel> {
  public final Provider<CityListUseCase> cityListUseCaseProvider;

  public CitySearchViewModel_Factory(Provider<CityListUseCase> cityListUseCaseProvider) {
    this.cityListUseCaseProvider = cityListUseCaseProvider;
  }

  @Override
  public CitySearchViewModel get() {
    // Each get constructs a new view model and reads the use case provider again, so instances are
    // not cached here.
    return provideInstance(cityListUseCaseProvider);
  }

  public static CitySearchViewModel_Factory create(
      Provider<CityListUseCase> cityListUseCaseProvider) {
    return new CitySearchViewModel_Factory(cityListUseCaseProvider);
  }

  /**
   * Static path that lets callers create the view model from a provider without an instance of
   * this factory.
   */
  public static CitySearchViewModel provideInstance(Provider<CityListUseCase> cityListUseCaseProvider) {
    return new CitySearchViewModel(cityListUseCaseProvider.get());
  }
}
