/*
 * Builds InboxViewModel instances for dependency injection. get delegates to provideInstance,
 * which asks the stored provider for a use case on every call and wraps it in a new view model, so
 * two get calls yield two distinct view models.
 */
package rogers.platform.feature.inbox.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.inbox.domain.usecases.InboxUseCase;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  public final Provider<InboxUseCase> useCaseProvider;

  public InboxViewModel_Factory(Provider<InboxUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InboxViewModel get() {
    return provideInstance(useCaseProvider);
  }

  /**
   * Equivalent to calling the constructor; the provider is kept, not queried, until get runs.
   */
  public static InboxViewModel_Factory create(Provider<InboxUseCase> useCaseProvider) {
    return new InboxViewModel_Factory(useCaseProvider);
  }

  public static InboxViewModel provideInstance(Provider<InboxUseCase> useCaseProvider) {
    return new InboxViewModel(useCaseProvider.get());
  }
}
