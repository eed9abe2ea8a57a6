/*
 * Supplies SupportSubArticleUseCase instances to Dagger, each wrapping whatever SupportRepository
 * the stored provider returns when get() is called.
 */
package rogers.platform.feature.support.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.repository.SupportRepository;

public final class SupportSubArticleUseCase_Factory implements Factory<SupportSubArticleUseCase> {
  public final Provider<SupportRepository> supportRepositoryProvider;

  public SupportSubArticleUseCase_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportSubArticleUseCase get() {
    return provideInstance(supportRepositoryProvider);
  }

  public static SupportSubArticleUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportSubArticleUseCase_Factory(supportRepositoryProvider);
  }

  public static SupportSubArticleUseCase provideInstance(
      Provider<SupportRepository> supportRepositoryProvider) {
    // A new use case is built on every call. A null provider stored by the constructor only fails
    // here, with a NullPointerException.
    return new SupportSubArticleUseCase(supportRepositoryProvider.get());
  }
}
