/*
 * Builds a TransactionResultPresenter from thirteen dependencies: the transaction result, its view
 * and toolbar view, the interactor and router, a TransactionResult.Provider, scheduler and
 * spannable facades, the app session, a Stylu instance, the config manager, a toolbar style and an
 * integer view style. The constructor keeps one Provider per dependency. get() hands them all to
 * provideInstance, which resolves each in declaration order and calls the presenter's constructor
 * directly. newTransactionResultPresenter performs the same construction from values that are
 * already resolved.
 */
package rogers.platform.view.ui.transaction;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.style.ToolbarStyle;
import rogers.platform.view.ui.transaction.providers.TransactionResult;

/**
 * The factory holds no presenter and no state beyond its providers, so one factory can be asked
 * for many presenters.
 */
public final class TransactionResultPresenter_Factory implements Factory<TransactionResultPresenter> {
  private final Provider<TransactionResultContract.TransactionResult> resultProvider;

  private final Provider<TransactionResultContract.View> viewProvider;

  private final Provider<BaseToolbarContract.View> toolbarViewProvider;

  private final Provider<TransactionResultContract.Interactor> interactorProvider;

  private final Provider<TransactionResultContract.Router> routerProvider;

  /**
   * Provider of a TransactionResult.Provider, a type from the providers package that is distinct
   * from the TransactionResultContract.TransactionResult held by resultProvider.
   */
  private final Provider<TransactionResult.Provider> providerProvider;

  private final Provider<SchedulerFacade> schedulerFacadeProvider;

  private final Provider<SpannableFacade> spannableFacadeProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<Stylu> styluProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ToolbarStyle> toolbarStyleProvider;

  /**
   * Supplies a boxed Integer that provideInstance unboxes into the presenter's int viewStyle
   * parameter; a null from this provider would throw a NullPointerException at that point.
   */
  private final Provider<Integer> viewStyleProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * constructs no dependency.
   */
  public TransactionResultPresenter_Factory(Provider<TransactionResultContract.TransactionResult> resultProvider,
      Provider<TransactionResultContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TransactionResultContract.Interactor> interactorProvider,
      Provider<TransactionResultContract.Router> routerProvider,
      Provider<TransactionResult.Provider> providerProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<Stylu> styluProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> viewStyleProvider) {
    this.resultProvider = resultProvider;
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.providerProvider = providerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.styluProvider = styluProvider;
    this.configManagerProvider = configManagerProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.viewStyleProvider = viewStyleProvider;
  }

  @Override
  public TransactionResultPresenter get() {
    // A new presenter is constructed on every call; any sharing across calls depends on the
    // scoping of the providers passed in, not on this factory.
    return provideInstance(resultProvider, viewProvider, toolbarViewProvider, interactorProvider, routerProvider, providerProvider, schedulerFacadeProvider, spannableFacadeProvider, appSessionProvider, styluProvider, configManagerProvider, toolbarStyleProvider, viewStyleProvider);
  }

  public static TransactionResultPresenter_Factory create(
      Provider<TransactionResultContract.TransactionResult> resultProvider,
      Provider<TransactionResultContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TransactionResultContract.Interactor> interactorProvider,
      Provider<TransactionResultContract.Router> routerProvider,
      Provider<TransactionResult.Provider> providerProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<Stylu> styluProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> viewStyleProvider) {
    return new TransactionResultPresenter_Factory(resultProvider, viewProvider, toolbarViewProvider, interactorProvider, routerProvider, providerProvider, schedulerFacadeProvider, spannableFacadeProvider, appSessionProvider, styluProvider, configManagerProvider, toolbarStyleProvider, viewStyleProvider);
  }

  /**
   * Takes viewStyle as a primitive int, so callers passing resolved values cannot hand in null for
   * it.
   */
  public static TransactionResultPresenter newTransactionResultPresenter(
      TransactionResultContract.TransactionResult result, TransactionResultContract.View view,
      BaseToolbarContract.View toolbarView, TransactionResultContract.Interactor interactor,
      TransactionResultContract.Router router, TransactionResult.Provider provider,
      SchedulerFacade schedulerFacade, SpannableFacade spannableFacade, AppSession appSession, Stylu stylu,
      ConfigManager configManager, ToolbarStyle toolbarStyle, int viewStyle) {
    return new TransactionResultPresenter(result, view, toolbarView, interactor, router, provider, schedulerFacade, spannableFacade, appSession, stylu, configManager, toolbarStyle, viewStyle);
  }

  /**
   * Does not delegate to newTransactionResultPresenter, so any change to the constructor call must
   * be made in both places.
   */
  public static TransactionResultPresenter provideInstance(
      Provider<TransactionResultContract.TransactionResult> resultProvider,
      Provider<TransactionResultContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TransactionResultContract.Interactor> interactorProvider,
      Provider<TransactionResultContract.Router> routerProvider,
      Provider<TransactionResult.Provider> providerProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<Stylu> styluProvider, Provider<ConfigManager> configManagerProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> viewStyleProvider) {
    // The providers are resolved left to right in constructor parameter order, so resolution side
    // effects happen in this order, for example building the view before the router; reordering
    // the arguments would change that order and must still match the constructor's types.
    return new TransactionResultPresenter(resultProvider.get(), viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), providerProvider.get(), schedulerFacadeProvider.get(), spannableFacadeProvider.get(), appSessionProvider.get(), styluProvider.get(), configManagerProvider.get(), toolbarStyleProvider.get(), viewStyleProvider.get());
  }
}
