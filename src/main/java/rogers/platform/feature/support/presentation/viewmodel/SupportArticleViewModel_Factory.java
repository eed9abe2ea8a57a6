/*
 * Supplies SupportArticleViewModel instances for Dagger, each built around a value from one
 * SupportArticlesUseCase provider.
 */
package rogers.platform.feature.support.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.usecase.SupportArticlesUseCase;

public final class SupportArticleViewModel_Factory implements Factory<SupportArticleViewModel> {
    public final Provider<SupportArticlesUseCase> articlesUseCaseProvider;

    public SupportArticleViewModel_Factory(Provider<SupportArticlesUseCase> articlesUseCaseProvider2) {
        this.articlesUseCaseProvider = articlesUseCaseProvider2;
    }

    @Override // javax.inject.Provider
    public SupportArticleViewModel get() {
        return provideInstance(this.articlesUseCaseProvider);
    }

    public static SupportArticleViewModel_Factory create(Provider<SupportArticlesUseCase> articlesUseCaseProvider2) {
        return new SupportArticleViewModel_Factory(articlesUseCaseProvider2);
    }

    /**
     * Calls get() on the provider and constructs a new view model every time. No instance is kept,
     * so two get() calls on the factory yield two separate view models.
     */
    public static SupportArticleViewModel provideInstance(Provider<SupportArticlesUseCase> articlesUseCaseProvider2) {
        return new SupportArticleViewModel(articlesUseCaseProvider2.get());
    }
}
