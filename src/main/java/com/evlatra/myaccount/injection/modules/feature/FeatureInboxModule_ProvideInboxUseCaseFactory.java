/*
 * Builds an InboxUseCase from an InboxRepository and a SchedulerFacade, resolving both from
 * providers only when get() is called. provideInstance fetches the two values and passes them to
 * the module's provideInboxUseCase. The static provide method then null-checks the result. No use
 * case is stored, so each get() call builds through the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.feature.inbox.domain.repository.InboxRepository;
import rogers.platform.feature.inbox.domain.usecases.InboxUseCase;

public final class FeatureInboxModule_ProvideInboxUseCaseFactory implements Factory<InboxUseCase> {
  public final FeatureInboxModule module;

  public final Provider<InboxRepository> repositoryProvider;

  /**
   * Source of the SchedulerFacade handed to the module alongside the repository; it is resolved
   * after the repository on each get().
   */
  public final Provider<SchedulerFacade> schedulerProvider;

  public FeatureInboxModule_ProvideInboxUseCaseFactory(FeatureInboxModule module,
      Provider<InboxRepository> repositoryProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InboxUseCase get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static FeatureInboxModule_ProvideInboxUseCaseFactory create(FeatureInboxModule module,
      Provider<InboxRepository> repositoryProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    return new FeatureInboxModule_ProvideInboxUseCaseFactory(module, repositoryProvider, schedulerProvider);
  }

  public static InboxUseCase provideInstance(FeatureInboxModule module,
      Provider<InboxRepository> repositoryProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    // Left-to-right evaluation asks the repository provider before the scheduler provider. If the
    // first one throws, the scheduler provider is never called.
    return provideInboxUseCase(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static InboxUseCase provideInboxUseCase(FeatureInboxModule instance,
      InboxRepository repository, SchedulerFacade scheduler) {
    // checkNotNull converts a null use case from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideInboxUseCase(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
