/*
 * Dagger factory that constructs a NumberSelectorViewModel from a NewNumbersUseCase and a
 * SubmitTelephoneNumberChangeUseCase, each read from its own provider.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.NewNumbersUseCase;
import rogers.platform.feature.usage.mvvm.telephonechange.domain.usecase.SubmitTelephoneNumberChangeUseCase;

public final class NumberSelectorViewModel_Factory implements Factory<NumberSelectorViewModel> {
  public final Provider<NewNumbersUseCase> newNumbersUseCaseProvider;

  public final Provider<SubmitTelephoneNumberChangeUseCase> submitUseCaseProvider;

  public NumberSelectorViewModel_Factory(Provider<NewNumbersUseCase> newNumbersUseCaseProvider,
      Provider<SubmitTelephoneNumberChangeUseCase> submitUseCaseProvider) {
    this.newNumbersUseCaseProvider = newNumbersUseCaseProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
  }

  @Override
  public NumberSelectorViewModel get() {
    // Every get produces a new view model and keeps neither provider's result. Repeated calls
    // share use cases only if the providers themselves return shared instances.
    return provideInstance(newNumbersUseCaseProvider, submitUseCaseProvider);
  }

  public static NumberSelectorViewModel_Factory create(
      Provider<NewNumbersUseCase> newNumbersUseCaseProvider,
      Provider<SubmitTelephoneNumberChangeUseCase> submitUseCaseProvider) {
    return new NumberSelectorViewModel_Factory(newNumbersUseCaseProvider, submitUseCaseProvider);
  }

  /**
   * The new-numbers use case is fetched before the submit use case, matching the order of the
   * constructor's arguments.
   */
  public static NumberSelectorViewModel provideInstance(Provider<NewNumbersUseCase> newNumbersUseCaseProvider,
      Provider<SubmitTelephoneNumberChangeUseCase> submitUseCaseProvider) {
    return new NumberSelectorViewModel(newNumbersUseCaseProvider.get(), submitUseCaseProvider.get());
  }
}
