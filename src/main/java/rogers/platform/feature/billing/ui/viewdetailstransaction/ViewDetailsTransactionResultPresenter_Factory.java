/*
 * Builds ViewDetailsTransactionResultPresenter objects for Dagger from eleven providers. They
 * cover the result view, the screen and toolbar views, the interactor, the router, a data
 * provider, scheduling, spannable and styling helpers, the toolbar style and a resource id. A
 * factory comes from create or the constructor and keeps the providers in public final fields.
 * Each get calls the static provideInstance, which resolves all eleven and passes them to the
 * presenter constructor, unboxing the resource id on the way. No presenter is cached in the
 * factory.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult;
import rogers.platform.view.style.ToolbarStyle;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultInteractor;

public final class ViewDetailsTransactionResultPresenter_Factory implements Factory<ViewDetailsTransactionResultPresenter> {
  /**
   * This is the contract's nested ViewDetailsTransactionResult type. It is a different type from
   * the ViewDetailsTransactionResult imported from the providers package, whose nested Provider is
   * used below. The router factory takes a provider of this same contract type.
   */
  public final Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider;

  /**
   * The screen view and toolbar view arrive separately, so the presenter holds two view
   * references.
   */
  public final Provider<ViewDetailsTransactionResultContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  /**
   * Supplies the ViewDetailsTransactionResultInteractor under the name transactionDataProvider.
   */
  public final Provider<ViewDetailsTransactionResultInteractor> transactionDataProvider;

  /**
   * Typed by the contract's Router interface, not the concrete ViewDetailsTransactionResultRouter
   * built by the sibling factory.
   */
  public final Provider<ViewDetailsTransactionResultContract.Router> routerProvider;

  /**
   * Yields a ViewDetailsTransactionResult.Provider, a type nested in the providers-package class.
   * That nested type is unrelated to javax.inject.Provider, hence the doubled name.
   */
  public final Provider<ViewDetailsTransactionResult.Provider> providerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  /**
   * Boxed Integer that provideInstance unboxes; a null from this provider throws
   * NullPointerException before the presenter is built.
   */
  public final Provider<Integer> resourceIdProvider;

  /**
   * Stores the eleven providers without resolving any of them.
   */
  public ViewDetailsTransactionResultPresenter_Factory(
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider,
      Provider<ViewDetailsTransactionResultContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ViewDetailsTransactionResultInteractor> transactionDataProvider,
      Provider<ViewDetailsTransactionResultContract.Router> routerProvider,
      Provider<ViewDetailsTransactionResult.Provider> providerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> resourceIdProvider) {
    this.resultViewProvider = resultViewProvider;
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.transactionDataProvider = transactionDataProvider;
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.styluProvider = styluProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.resourceIdProvider = resourceIdProvider;
  }

  @Override
  public ViewDetailsTransactionResultPresenter get() {
    // Each call produces a new presenter and resolves every provider again.
    return provideInstance(resultViewProvider, viewProvider, toolbarViewProvider, transactionDataProvider, routerProvider, providerProvider, schedulerFacadeProvider, spannableFacadeProvider, styluProvider, toolbarStyleProvider, resourceIdProvider);
  }

  /**
   * Same as the constructor. The parameter order must stay aligned with the fields and
   * provideInstance.
   */
  public static ViewDetailsTransactionResultPresenter_Factory create(
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider,
      Provider<ViewDetailsTransactionResultContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ViewDetailsTransactionResultInteractor> transactionDataProvider,
      Provider<ViewDetailsTransactionResultContract.Router> routerProvider,
      Provider<ViewDetailsTransactionResult.Provider> providerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> resourceIdProvider) {
    return new ViewDetailsTransactionResultPresenter_Factory(resultViewProvider, viewProvider, toolbarViewProvider, transactionDataProvider, routerProvider, providerProvider, schedulerFacadeProvider, spannableFacadeProvider, styluProvider, toolbarStyleProvider, resourceIdProvider);
  }

  /**
   * Static, so a presenter can be built from any eleven providers without a factory instance.
   */
  public static ViewDetailsTransactionResultPresenter provideInstance(
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider,
      Provider<ViewDetailsTransactionResultContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ViewDetailsTransactionResultInteractor> transactionDataProvider,
      Provider<ViewDetailsTransactionResultContract.Router> routerProvider,
      Provider<ViewDetailsTransactionResult.Provider> providerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Stylu> styluProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> resourceIdProvider) {
    // Providers are resolved left to right and passed positionally. For example,
    // resourceIdProvider returning 3 arrives as the int 3 in the last position. A throwing
    // provider stops construction after the earlier gets have run.
    return new ViewDetailsTransactionResultPresenter(resultViewProvider.get(), viewProvider.get(), toolbarViewProvider.get(), transactionDataProvider.get(), routerProvider.get(), providerProvider.get(), schedulerFacadeProvider.get(), spannableFacadeProvider.get(), styluProvider.get(), toolbarStyleProvider.get(), resourceIdProvider.get().intValue());
  }
}
