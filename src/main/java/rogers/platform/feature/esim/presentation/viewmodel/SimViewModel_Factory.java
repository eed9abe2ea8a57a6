/*
 * Supplies SimViewModel instances from nine providers: eSIM analytics, a SimProvider, analytics,
 * strings, and five use cases for sending and validating an OTP and for validating, reserving and
 * updating a SIM. Whether the factory is made through create or the constructor, the providers are
 * stored unresolved. Each get call hands them to provideInstance, which resolves every one and
 * calls the view model constructor. Nothing is resolved until get, so building the factory does no
 * work.
 */
package rogers.platform.feature.esim.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.esim.analytics.providers.EsimAnalytics;
import rogers.platform.feature.esim.domain.usecase.ReservationSimUseCase;
import rogers.platform.feature.esim.domain.usecase.SendOtpUseCase;
import rogers.platform.feature.esim.domain.usecase.UpdateSimUseCase;
import rogers.platform.feature.esim.domain.usecase.ValidateOtpUseCase;
import rogers.platform.feature.esim.domain.usecase.ValidateSimUseCase;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;

public final class SimViewModel_Factory implements Factory<SimViewModel> {
  public final Provider<EsimAnalytics.Provider> esimAnalyticsProvider;

  public final Provider<SimProvider> simProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * The five use case providers below keep the same order as the matching SimViewModel constructor
   * parameters, and the constructor, create and provideInstance all repeat that order.
   */
  public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<ValidateSimUseCase> validateSimUseCaseProvider;

  public final Provider<ReservationSimUseCase> reservationSimUseCaseProvider;

  public final Provider<UpdateSimUseCase> updateSimUseCaseProvider;

  /**
   * Stores the providers as given with no null checks. A null provider only fails with a
   * NullPointerException once get calls into it.
   */
  public SimViewModel_Factory(Provider<EsimAnalytics.Provider> esimAnalyticsProvider,
      Provider<SimProvider> simProvider, Provider<Analytics> analyticsProvider,
      Provider<StringProvider> stringProvider, Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<ValidateSimUseCase> validateSimUseCaseProvider,
      Provider<ReservationSimUseCase> reservationSimUseCaseProvider,
      Provider<UpdateSimUseCase> updateSimUseCaseProvider) {
    this.esimAnalyticsProvider = esimAnalyticsProvider;
    this.simProvider = simProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringProvider = stringProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.validateSimUseCaseProvider = validateSimUseCaseProvider;
    this.reservationSimUseCaseProvider = reservationSimUseCaseProvider;
    this.updateSimUseCaseProvider = updateSimUseCaseProvider;
  }

  @Override
  public SimViewModel get() {
    // Each call yields a fresh SimViewModel because provideInstance always invokes the
    // constructor. No instance is cached here.
    return provideInstance(esimAnalyticsProvider, simProvider, analyticsProvider, stringProvider, sendOtpUseCaseProvider, validateOtpUseCaseProvider, validateSimUseCaseProvider, reservationSimUseCaseProvider, updateSimUseCaseProvider);
  }

  public static SimViewModel_Factory create(
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider, Provider<SimProvider> simProvider,
      Provider<Analytics> analyticsProvider, Provider<StringProvider> stringProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<ValidateSimUseCase> validateSimUseCaseProvider,
      Provider<ReservationSimUseCase> reservationSimUseCaseProvider,
      Provider<UpdateSimUseCase> updateSimUseCaseProvider) {
    return new SimViewModel_Factory(esimAnalyticsProvider, simProvider, analyticsProvider, stringProvider, sendOtpUseCaseProvider, validateOtpUseCaseProvider, validateSimUseCaseProvider, reservationSimUseCaseProvider, updateSimUseCaseProvider);
  }

  public static SimViewModel provideInstance(
      Provider<EsimAnalytics.Provider> esimAnalyticsProvider, Provider<SimProvider> simProvider,
      Provider<Analytics> analyticsProvider, Provider<StringProvider> stringProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<ValidateSimUseCase> validateSimUseCaseProvider,
      Provider<ReservationSimUseCase> reservationSimUseCaseProvider,
      Provider<UpdateSimUseCase> updateSimUseCaseProvider) {
    // Every provider is resolved exactly once per call, left to right, so the view model receives
    // whatever each provider returns at that moment. All nine parameter types differ, so a
    // reordered argument list fails to compile rather than passing the wrong object.
    return new SimViewModel(esimAnalyticsProvider.get(), simProvider.get(), analyticsProvider.get(), stringProvider.get(), sendOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), validateSimUseCaseProvider.get(), reservationSimUseCaseProvider.get(), updateSimUseCaseProvider.get());
  }
}
