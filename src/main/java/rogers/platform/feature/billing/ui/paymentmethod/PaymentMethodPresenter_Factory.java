/*
 * Builds PaymentMethodPresenter objects from four providers: the view, data source, navigator and
 * ConfigManager. The constructor or create stores the providers. get passes them to
 * provideInstance, which resolves each one and calls the presenter's constructor, so every get
 * yields a new presenter.
 */
package rogers.platform.feature.billing.ui.paymentmethod;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.akamai.manager.config.ConfigManager;

import unnamed.PaymentMethodDataSource;
import unnamed.PaymentMethodNavigator;
import unnamed.PaymentMethodView;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  public final Provider<PaymentMethodView> viewProvider;

  public final Provider<PaymentMethodDataSource> dataSourceProvider;

  public final Provider<PaymentMethodNavigator> navigatorProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * The four providers must be given in the order view, data source, navigator, config manager,
   * the same order provideInstance feeds their values to the presenter.
   */
  public PaymentMethodPresenter_Factory(Provider<PaymentMethodView> viewProvider,
      Provider<PaymentMethodDataSource> dataSourceProvider,
      Provider<PaymentMethodNavigator> navigatorProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.viewProvider = viewProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    return provideInstance(viewProvider, dataSourceProvider, navigatorProvider, configManagerProvider);
  }

  public static PaymentMethodPresenter_Factory create(Provider<PaymentMethodView> viewProvider,
      Provider<PaymentMethodDataSource> dataSourceProvider,
      Provider<PaymentMethodNavigator> navigatorProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PaymentMethodPresenter_Factory(viewProvider, dataSourceProvider, navigatorProvider, configManagerProvider);
  }

  public static PaymentMethodPresenter provideInstance(Provider<PaymentMethodView> viewProvider,
      Provider<PaymentMethodDataSource> dataSourceProvider,
      Provider<PaymentMethodNavigator> navigatorProvider,
      Provider<ConfigManager> configManagerProvider) {
    // Each provider is resolved once per call, left to right; whether dependencies are shared
    // between presenters depends only on what each provider returns.
    return new PaymentMethodPresenter(viewProvider.get(), dataSourceProvider.get(), navigatorProvider.get(), configManagerProvider.get());
  }
}
