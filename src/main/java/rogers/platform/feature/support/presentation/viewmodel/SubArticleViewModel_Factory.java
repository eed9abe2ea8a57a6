/*
 * Creates SubArticleViewModel objects for Dagger from three providers: the sub-article use case,
 * the analytics use case and the app session. get() hands the stored providers to the static
 * provideInstance, which constructs a fresh view model on each call.
 */
package rogers.platform.feature.support.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.support.domain.usecase.SupportAlgoliaAnalyticsUseCase;
import rogers.platform.feature.support.domain.usecase.SupportSubArticleUseCase;
import rogers.platform.service.AppSession;

public final class SubArticleViewModel_Factory implements Factory<SubArticleViewModel> {
    public final Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider;
    public final Provider<AppSession> appSessionProvider;
    public final Provider<SupportSubArticleUseCase> subArticleUseCaseProvider;

    /**
     * Only stores the providers; none is read until get() or provideInstance runs.
     */
    public SubArticleViewModel_Factory(Provider<SupportSubArticleUseCase> subArticleUseCaseProvider2, Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider2, Provider<AppSession> appSessionProvider2) {
        this.subArticleUseCaseProvider = subArticleUseCaseProvider2;
        this.algoliaAnalyticsUseCaseProvider = algoliaAnalyticsUseCaseProvider2;
        this.appSessionProvider = appSessionProvider2;
    }

    @Override // javax.inject.Provider
    public SubArticleViewModel get() {
        return provideInstance(this.subArticleUseCaseProvider, this.algoliaAnalyticsUseCaseProvider, this.appSessionProvider);
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static SubArticleViewModel_Factory create(Provider<SupportSubArticleUseCase> subArticleUseCaseProvider2, Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider2, Provider<AppSession> appSessionProvider2) {
        return new SubArticleViewModel_Factory(subArticleUseCaseProvider2, algoliaAnalyticsUseCaseProvider2, appSessionProvider2);
    }

    /**
     * Reads each provider once, left to right, and passes the values straight to the constructor.
     * Nothing is cached, so each call gives a new SubArticleViewModel.
     */
    public static SubArticleViewModel provideInstance(Provider<SupportSubArticleUseCase> subArticleUseCaseProvider2, Provider<SupportAlgoliaAnalyticsUseCase> algoliaAnalyticsUseCaseProvider2, Provider<AppSession> appSessionProvider2) {
        return new SubArticleViewModel(subArticleUseCaseProvider2.get(), algoliaAnalyticsUseCaseProvider2.get(), appSessionProvider2.get());
    }
}
