/*
 * Builds OrderTrackingViewModel objects through Dagger's Factory interface from five Providers: an
 * OrderTrackingUseCase, an OrderTrackingViewModelDelegate, an OrderTrackingAnalytics.Provider, an
 * Analytics and an AppSession. get() hands them to provideInstance, which resolves each one and
 * passes the results by position to the view model constructor, so each get() builds a new view
 * model. This factory has no method that takes already-resolved dependencies, so every object it
 * makes comes through its Providers.
 */
package rogers.platform.feature.ordertracking.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.ordertracking.analytics.providers.OrderTrackingAnalytics;
import rogers.platform.feature.ordertracking.delegates.OrderTrackingViewModelDelegate;
import rogers.platform.feature.ordertracking.viewmodels.usecases.OrderTrackingUseCase;
import rogers.platform.service.AppSession;

public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  /**
   * The Provider fields are public and final, so outside code can read them but none can be
   * replaced after construction.
   */
  public final Provider<OrderTrackingUseCase> useCaseProvider;

  public final Provider<OrderTrackingViewModelDelegate> delegateProvider;

  public final Provider<OrderTrackingAnalytics.Provider> orderTrackingAnalyticsProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<AppSession> appSessionProvider;

  public OrderTrackingViewModel_Factory(Provider<OrderTrackingUseCase> useCaseProvider,
      Provider<OrderTrackingViewModelDelegate> delegateProvider,
      Provider<OrderTrackingAnalytics.Provider> orderTrackingAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<AppSession> appSessionProvider) {
    this.useCaseProvider = useCaseProvider;
    this.delegateProvider = delegateProvider;
    this.orderTrackingAnalyticsProvider = orderTrackingAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    return provideInstance(useCaseProvider, delegateProvider, orderTrackingAnalyticsProvider, analyticsProvider, appSessionProvider);
  }

  public static OrderTrackingViewModel_Factory create(Provider<OrderTrackingUseCase> useCaseProvider,
      Provider<OrderTrackingViewModelDelegate> delegateProvider,
      Provider<OrderTrackingAnalytics.Provider> orderTrackingAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<AppSession> appSessionProvider) {
    return new OrderTrackingViewModel_Factory(useCaseProvider, delegateProvider, orderTrackingAnalyticsProvider, analyticsProvider, appSessionProvider);
  }

  /**
   * The get() calls run in argument order, so any side effects inside the Providers happen from
   * the use case first to the app session last.
   */
  public static OrderTrackingViewModel provideInstance(
      Provider<OrderTrackingUseCase> useCaseProvider,
      Provider<OrderTrackingViewModelDelegate> delegateProvider,
      Provider<OrderTrackingAnalytics.Provider> orderTrackingAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<AppSession> appSessionProvider) {
    return new OrderTrackingViewModel(useCaseProvider.get(), delegateProvider.get(), orderTrackingAnalyticsProvider.get(), analyticsProvider.get(), appSessionProvider.get());
  }
}
