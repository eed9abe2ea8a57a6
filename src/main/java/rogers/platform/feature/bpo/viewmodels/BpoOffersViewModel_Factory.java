/*
 * Injection factory that builds a BpoOffersViewModel from three providers: the use case, the
 * string provider and the delegate. Instances come from create, and each get call builds a new
 * view model through provideInstance.
 */
package rogers.platform.feature.bpo.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate;
import rogers.platform.feature.bpo.viewmodels.usecases.BpoOffersUseCase;

public final class BpoOffersViewModel_Factory implements Factory<BpoOffersViewModel> {
  public final Provider<BpoOffersUseCase> useCaseProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<BpoOffersDelegate> delegateProvider;

  public BpoOffersViewModel_Factory(Provider<BpoOffersUseCase> useCaseProvider,
      Provider<StringProvider> stringProvider, Provider<BpoOffersDelegate> delegateProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stringProvider = stringProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public BpoOffersViewModel get() {
    // Nothing is cached here, so each call yields a separate view model with freshly requested
    // dependencies.
    return provideInstance(useCaseProvider, stringProvider, delegateProvider);
  }

  public static BpoOffersViewModel_Factory create(Provider<BpoOffersUseCase> useCaseProvider,
      Provider<StringProvider> stringProvider, Provider<BpoOffersDelegate> delegateProvider) {
    return new BpoOffersViewModel_Factory(useCaseProvider, stringProvider, delegateProvider);
  }

  public static BpoOffersViewModel provideInstance(Provider<BpoOffersUseCase> useCaseProvider,
      Provider<StringProvider> stringProvider, Provider<BpoOffersDelegate> delegateProvider) {
    // Each provider is queried once per call, in constructor argument order; whether it returns a
    // shared object depends on how that provider is bound.
    return new BpoOffersViewModel(useCaseProvider.get(), stringProvider.get(), delegateProvider.get());
  }
}
