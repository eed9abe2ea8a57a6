/*
 * Builds an InboxRepository from an InboxProvider. get() passes the stored module and provider to
 * provideInstance, which resolves the InboxProvider and hands it to the module's
 * provideInboxRepository. The result is null-checked, and a new module call happens on each get().
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.inbox.domain.repository.InboxRepository;
import rogers.platform.feature.inbox.helper.InboxProvider;

public final class FeatureInboxModule_ProvideInboxRepositoryFactory implements Factory<InboxRepository> {
  public final FeatureInboxModule module;

  /**
   * Holds a Provider of InboxProvider rather than an InboxProvider itself, so resolution is
   * deferred until a repository is actually built.
   */
  public final Provider<InboxProvider> inboxProvider;

  public FeatureInboxModule_ProvideInboxRepositoryFactory(FeatureInboxModule module,
      Provider<InboxProvider> inboxProvider) {
    this.module = module;
    this.inboxProvider = inboxProvider;
  }

  @Override
  public InboxRepository get() {
    return provideInstance(module, inboxProvider);
  }

  public static FeatureInboxModule_ProvideInboxRepositoryFactory create(FeatureInboxModule module,
      Provider<InboxProvider> inboxProvider) {
    return new FeatureInboxModule_ProvideInboxRepositoryFactory(module, inboxProvider);
  }

  public static InboxRepository provideInstance(FeatureInboxModule module,
      Provider<InboxProvider> inboxProvider) {
    // The InboxProvider is obtained here, once for each repository produced.
    return provideInboxRepository(module, inboxProvider.get());
  }

  public static InboxRepository provideInboxRepository(FeatureInboxModule instance,
      InboxProvider inboxProvider) {
    // A null repository from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInboxRepository(inboxProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
