/*
 * Supplies SupportAlgoliaAnalyticsUseCase instances to Dagger, each built around the
 * SupportRepository that the stored provider returns at the moment get() is called.
 */
package rogers.platform.feature.support.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.repository.SupportRepository;

public final class SupportAlgoliaAnalyticsUseCase_Factory implements Factory<SupportAlgoliaAnalyticsUseCase> {
  public final Provider<SupportRepository> supportRepositoryProvider;

  public SupportAlgoliaAnalyticsUseCase_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportAlgoliaAnalyticsUseCase get() {
    return provideInstance(supportRepositoryProvider);
  }

  public static SupportAlgoliaAnalyticsUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportAlgoliaAnalyticsUseCase_Factory(supportRepositoryProvider);
  }

  public static SupportAlgoliaAnalyticsUseCase provideInstance(
      Provider<SupportRepository> supportRepositoryProvider) {
    // Nothing is cached, so two get() calls give two use-case objects. Those objects may still
    // wrap one repository if the provider returns the same one.
    return new SupportAlgoliaAnalyticsUseCase(supportRepositoryProvider.get());
  }
}
