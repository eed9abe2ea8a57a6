/*
 * Assembles a CancelConfirmationPresenter from ten dependencies, each held as a provider and
 * resolved only when get() runs. They cover the confirmation view, a toolbar view, an interactor,
 * a router, string and style access, two analytics objects, a CancelTopUpResult and an integer.
 * create() and the constructor only store the providers. provideInstance resolves them all in
 * order and passes the results straight to the presenter constructor, so each get() yields a new
 * presenter.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;

import unnamed.ContractInteractor;

public final class CancelConfirmationPresenter_Factory implements Factory<CancelConfirmationPresenter> {
  public final Provider<CancelConfirmationContract.View> arg0Provider;

  public final Provider<BaseToolbarContract.View> arg1Provider;

  public final Provider<ContractInteractor> arg2Provider;

  public final Provider<CancelConfirmationContract.Router> arg3Provider;

  public final Provider<StringProvider> arg4Provider;

  public final Provider<Stylu> arg5Provider;

  public final Provider<Analytics> arg6Provider;

  public final Provider<TopUpAnalytics.Provider> arg7Provider;

  /**
   * Supplies the CancelTopUpResult handed to the presenter as its ninth constructor argument.
   */
  public final Provider<CancelConfirmationContract.CancelTopUpResult> arg8Provider;

  /**
   * Boxed Integer provider; its value is unboxed before it reaches the presenter constructor,
   * which takes an int.
   */
  public final Provider<Integer> arg9Provider;

  public CancelConfirmationPresenter_Factory(
      Provider<CancelConfirmationContract.View> arg0Provider,
      Provider<BaseToolbarContract.View> arg1Provider, Provider<ContractInteractor> arg2Provider,
      Provider<CancelConfirmationContract.Router> arg3Provider,
      Provider<StringProvider> arg4Provider, Provider<Stylu> arg5Provider,
      Provider<Analytics> arg6Provider, Provider<TopUpAnalytics.Provider> arg7Provider,
      Provider<CancelConfirmationContract.CancelTopUpResult> arg8Provider,
      Provider<Integer> arg9Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
    this.arg7Provider = arg7Provider;
    this.arg8Provider = arg8Provider;
    this.arg9Provider = arg9Provider;
  }

  @Override
  public CancelConfirmationPresenter get() {
    // Forwards the stored providers in argument order; provideInstance does the actual resolving.
    return provideInstance(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider, arg8Provider, arg9Provider);
  }

  public static CancelConfirmationPresenter_Factory create(
      Provider<CancelConfirmationContract.View> arg0Provider,
      Provider<BaseToolbarContract.View> arg1Provider, Provider<ContractInteractor> arg2Provider,
      Provider<CancelConfirmationContract.Router> arg3Provider,
      Provider<StringProvider> arg4Provider, Provider<Stylu> arg5Provider,
      Provider<Analytics> arg6Provider, Provider<TopUpAnalytics.Provider> arg7Provider,
      Provider<CancelConfirmationContract.CancelTopUpResult> arg8Provider,
      Provider<Integer> arg9Provider) {
    // Same effect as calling the constructor; it resolves nothing.
    return new CancelConfirmationPresenter_Factory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider, arg8Provider, arg9Provider);
  }

  public static CancelConfirmationPresenter provideInstance(
      Provider<CancelConfirmationContract.View> arg0Provider,
      Provider<BaseToolbarContract.View> arg1Provider, Provider<ContractInteractor> arg2Provider,
      Provider<CancelConfirmationContract.Router> arg3Provider,
      Provider<StringProvider> arg4Provider, Provider<Stylu> arg5Provider,
      Provider<Analytics> arg6Provider, Provider<TopUpAnalytics.Provider> arg7Provider,
      Provider<CancelConfirmationContract.CancelTopUpResult> arg8Provider,
      Provider<Integer> arg9Provider) {
    // Providers are called left to right, starting with arg0, so a provider that throws stops
    // construction before any later provider runs. intValue() unboxes the arg9 value, and a null
    // Integer from that provider would throw NullPointerException here.
    return new CancelConfirmationPresenter(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get(), arg7Provider.get(), arg8Provider.get(), arg9Provider.get().intValue());
  }
}
