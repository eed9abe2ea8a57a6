/*
 * Creates SupportVAViewModel objects for Dagger from providers of the end-session use case,
 * PreferenceFacade and SupportProvider. get() forwards the stored providers to the static
 * provideInstance, which builds a new view model on each call.
 */
package rogers.platform.feature.support.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.support.domain.usecase.SupportVAEndSessionUseCase;
import rogers.platform.feature.support.presentation.provider.SupportProvider;

public final class SupportVAViewModel_Factory implements Factory<SupportVAViewModel> {
    public final Provider<PreferenceFacade> preferenceFacadeProvider;
    public final Provider<SupportProvider> supportProvider;
    public final Provider<SupportVAEndSessionUseCase> vaEndSessionUseCaseProvider;

    /**
     * The providers are only kept here. Their objects are obtained later, once per view model
     * built.
     */
    public SupportVAViewModel_Factory(Provider<SupportVAEndSessionUseCase> vaEndSessionUseCaseProvider2, Provider<PreferenceFacade> preferenceFacadeProvider2, Provider<SupportProvider> supportProvider2) {
        this.vaEndSessionUseCaseProvider = vaEndSessionUseCaseProvider2;
        this.preferenceFacadeProvider = preferenceFacadeProvider2;
        this.supportProvider = supportProvider2;
    }

    @Override // javax.inject.Provider
    public SupportVAViewModel get() {
        return provideInstance(this.vaEndSessionUseCaseProvider, this.preferenceFacadeProvider, this.supportProvider);
    }

    public static SupportVAViewModel_Factory create(Provider<SupportVAEndSessionUseCase> vaEndSessionUseCaseProvider2, Provider<PreferenceFacade> preferenceFacadeProvider2, Provider<SupportProvider> supportProvider2) {
        return new SupportVAViewModel_Factory(vaEndSessionUseCaseProvider2, preferenceFacadeProvider2, supportProvider2);
    }

    /**
     * Resolves the three providers left to right, in the constructor's order. An exception from
     * one leaves the remaining ones unread, and no view model is returned.
     */
    public static SupportVAViewModel provideInstance(Provider<SupportVAEndSessionUseCase> vaEndSessionUseCaseProvider2, Provider<PreferenceFacade> preferenceFacadeProvider2, Provider<SupportProvider> supportProvider2) {
        return new SupportVAViewModel(vaEndSessionUseCaseProvider2.get(), preferenceFacadeProvider2.get(), supportProvider2.get());
    }
}
