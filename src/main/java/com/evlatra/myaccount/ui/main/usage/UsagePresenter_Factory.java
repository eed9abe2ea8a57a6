/*
 * Assembles a UsagePresenter from seventeen providers that cover its views, interactors, router
 * and supporting facades. The constructor or create stores the providers. get forwards them all to
 * the static provideInstance, which reads each provider once and passes the values straight into
 * the presenter's constructor. Nothing is cached here, so every get call yields a newly
 * constructed presenter, even when some of the providers hand back shared objects. The presenter
 * receives both the usage screen's contract pieces and the main screen's interactor and view, so
 * building it needs bindings for both screens.
 */
package com.evlatra.myaccount.ui.main.usage;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;
import com.evlatra.myaccount.injection.facades.FeatureFiveGHIBannerFacade;
import com.evlatra.myaccount.ui.main.MainContract;
import com.prilano.platform.nonsim.AccessoriesFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DelayFacade;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class UsagePresenter_Factory implements Factory<UsagePresenter> {
  /**
   * The usage screen's own view comes through its own provider, apart from the toolbar view in the
   * next field, so the two can be bound independently.
   */
  public final Provider<UsageContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  /**
   * This is the usage screen's interactor; the main screen's interactor arrives separately through
   * mainInteractorProvider, and both are passed to the constructor.
   */
  public final Provider<UsageContract.Interactor> interactorProvider;

  public final Provider<UsageContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<DelayFacade> delayFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<AccessoriesFacade> accessoriesFacadeProvider;

  public final Provider<AccountSelectorFacade> accountSelectorFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<MainContract.Interactor> mainInteractorProvider;

  /**
   * This is MainContract.View, which is distinct from viewProvider, the usage screen's own view.
   */
  public final Provider<MainContract.View> mainViewProvider;

  public final Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider;

  /**
   * Only stores the providers; no get call happens here, so a provider that cannot yet produce a
   * value does not fail until get is called.
   */
  public UsagePresenter_Factory(Provider<UsageContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<UsageContract.Interactor> interactorProvider,
      Provider<UsageContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<DelayFacade> delayFacadeProvider,
      Provider<Logger> loggerProvider, Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<MainContract.Interactor> mainInteractorProvider,
      Provider<MainContract.View> mainViewProvider,
      Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.delayFacadeProvider = delayFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.accountSelectorFacadeProvider = accountSelectorFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.mainViewProvider = mainViewProvider;
    this.featureFiveGHIBannerFacadeProvider = featureFiveGHIBannerFacadeProvider;
  }

  @Override
  public UsagePresenter get() {
    // The argument order in this call, in create and in provideInstance must match the
    // constructor, because all seventeen values travel positionally.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProviderProvider, delayFacadeProvider, loggerProvider, eventBusFacadeProvider, accessoriesFacadeProvider, accountSelectorFacadeProvider, configManagerProvider, demoModeFacadeProvider, omnitureFacadeProvider, mainInteractorProvider, mainViewProvider, featureFiveGHIBannerFacadeProvider);
  }

  /**
   * Equivalent to the constructor, returning the concrete factory type.
   */
  public static UsagePresenter_Factory create(Provider<UsageContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<UsageContract.Interactor> interactorProvider,
      Provider<UsageContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<DelayFacade> delayFacadeProvider,
      Provider<Logger> loggerProvider, Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<MainContract.Interactor> mainInteractorProvider,
      Provider<MainContract.View> mainViewProvider,
      Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider) {
    return new UsagePresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProviderProvider, delayFacadeProvider, loggerProvider, eventBusFacadeProvider, accessoriesFacadeProvider, accountSelectorFacadeProvider, configManagerProvider, demoModeFacadeProvider, omnitureFacadeProvider, mainInteractorProvider, mainViewProvider, featureFiveGHIBannerFacadeProvider);
  }

  /**
   * Static, so a presenter can be built without a factory instance; it does no checks of its own
   * and passes each get result on as returned.
   */
  public static UsagePresenter provideInstance(Provider<UsageContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<UsageContract.Interactor> interactorProvider,
      Provider<UsageContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<DelayFacade> delayFacadeProvider,
      Provider<Logger> loggerProvider, Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountSelectorFacade> accountSelectorFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<MainContract.Interactor> mainInteractorProvider,
      Provider<MainContract.View> mainViewProvider,
      Provider<FeatureFiveGHIBannerFacade> featureFiveGHIBannerFacadeProvider) {
    // Providers are read left to right in the listed order, so any side effects of one provider's
    // get happen before the next is asked; if one throws, no presenter is built.
    return new UsagePresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), stringProviderProvider.get(), delayFacadeProvider.get(), loggerProvider.get(), eventBusFacadeProvider.get(), accessoriesFacadeProvider.get(), accountSelectorFacadeProvider.get(), configManagerProvider.get(), demoModeFacadeProvider.get(), omnitureFacadeProvider.get(), mainInteractorProvider.get(), mainViewProvider.get(), featureFiveGHIBannerFacadeProvider.get());
  }
}
