/*
 * Builds AppointmentViewModel instances for Dagger from four providers. get() delegates to the
 * static provideInstance, which reads each provider once and calls the view model's constructor,
 * so every get() returns a new view model. create is a static alternative to the constructor.
 */
package rogers.platform.feature.support.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.support.domain.usecase.SupportVABookingDetailsUseCase;
import rogers.platform.feature.support.presentation.provider.SupportProvider;

public final class AppointmentViewModel_Factory implements Factory<AppointmentViewModel> {
    public final Provider<SupportVABookingDetailsUseCase> bookingDetailsUseCaseProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<SupportProvider> supportProvider;

    /**
     * The parameter order is string provider, booking details use case, support provider, language
     * facade. It matches the view model constructor and differs from the field declaration order.
     * All four types differ, so a swap does not compile.
     */
    public AppointmentViewModel_Factory(Provider<StringProvider> stringProvider, Provider<SupportVABookingDetailsUseCase> bookingDetailsUseCaseProvider, Provider<SupportProvider> supportProvider2, Provider<LanguageFacade> languageFacadeProvider2) {
        this.stringProvider = stringProvider;
        this.bookingDetailsUseCaseProvider = bookingDetailsUseCaseProvider;
        this.supportProvider = supportProvider2;
        this.languageFacadeProvider = languageFacadeProvider2;
    }

    @Override // javax.inject.Provider
    public AppointmentViewModel get() {
        return provideInstance(this.stringProvider, this.bookingDetailsUseCaseProvider, this.supportProvider, this.languageFacadeProvider);
    }

    public static AppointmentViewModel_Factory create(Provider<StringProvider> stringProvider2, Provider<SupportVABookingDetailsUseCase> bookingDetailsUseCaseProvider2, Provider<SupportProvider> supportProvider2, Provider<LanguageFacade> languageFacadeProvider2) {
        return new AppointmentViewModel_Factory(stringProvider2, bookingDetailsUseCaseProvider2, supportProvider2, languageFacadeProvider2);
    }

    /**
     * Providers are read left to right in argument order. If one throws, the later ones are not
     * read and no view model is built.
     */
    public static AppointmentViewModel provideInstance(Provider<StringProvider> stringProvider2, Provider<SupportVABookingDetailsUseCase> bookingDetailsUseCaseProvider2, Provider<SupportProvider> supportProvider2, Provider<LanguageFacade> languageFacadeProvider2) {
        return new AppointmentViewModel(stringProvider2.get(), bookingDetailsUseCaseProvider2.get(), supportProvider2.get(), languageFacadeProvider2.get());
    }
}
