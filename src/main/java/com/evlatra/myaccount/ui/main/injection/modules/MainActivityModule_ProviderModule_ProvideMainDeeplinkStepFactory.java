/*
 * Supplies a MainDeeplinkStep to Dagger by delegating to the provideMainDeeplinkStep method of
 * MainActivityModule.ProviderModule. The constructor stores the module and eight dependency
 * providers; get() passes them to provideInstance, which resolves each provider once, in parameter
 * order, and hands the values to provideMainDeeplinkStep. That last method rejects a null result
 * from the module, so a provider method that returns null fails at injection time rather than
 * later. Nothing is cached here: every get() call asks each provider again and calls the module
 * again.
 */
package com.evlatra.myaccount.ui.main.injection.modules;

import com.evlatra.myaccount.ui.main.MainActivity;
import com.evlatra.myaccount.ui.main.MainDeeplinkStep;
import com.evlatra.myaccount.ui.main.MainContract;
import com.prilano.platform.nonsim.AccessoriesFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class MainActivityModule_ProviderModule_ProvideMainDeeplinkStepFactory implements Factory<MainDeeplinkStep> {
  /**
   * Module instance whose provideMainDeeplinkStep method actually builds the step; it is held so
   * get() can call it with resolved dependencies.
   */
  public final MainActivityModule.ProviderModule module;

  /**
   * Each provider field is only resolved when get() or provideInstance runs, so the dependencies
   * need not exist when the factory is constructed.
   */
  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<MainActivity> activityProvider;

  public final Provider<MainContract.Presenter> presenterProvider;

  public final Provider<MainContract.Interactor> interactorProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AccessoriesFacade> accessoriesFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public MainActivityModule_ProviderModule_ProvideMainDeeplinkStepFactory(MainActivityModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<MainActivity> activityProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Logger> loggerProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.loggerProvider = loggerProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public MainDeeplinkStep get() {
    // Routes through the static path so instance and static callers share one resolution order and
    // one null check.
    return provideInstance(module, deeplinkHandlerProvider, activityProvider, presenterProvider, interactorProvider, schedulerFacadeProvider, loggerProvider, accessoriesFacadeProvider, configManagerProvider);
  }

  /**
   * Returns a new factory on every call; there is no shared instance because each factory captures
   * its own module and providers.
   */
  public static MainActivityModule_ProviderModule_ProvideMainDeeplinkStepFactory create(MainActivityModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<MainActivity> activityProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Logger> loggerProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new MainActivityModule_ProviderModule_ProvideMainDeeplinkStepFactory(module, deeplinkHandlerProvider, activityProvider, presenterProvider, interactorProvider, schedulerFacadeProvider, loggerProvider, accessoriesFacadeProvider, configManagerProvider);
  }

  /**
   * All eight providers are resolved before the module is called, so if any provider throws, the
   * module method is never reached.
   */
  public static MainDeeplinkStep provideInstance(MainActivityModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<MainActivity> activityProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<MainContract.Interactor> interactorProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Logger> loggerProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<ConfigManager> configManagerProvider) {
    return provideMainDeeplinkStep(module, deeplinkHandlerProvider.get(), activityProvider.get(), presenterProvider.get(), interactorProvider.get(), schedulerFacadeProvider.get(), loggerProvider.get(), accessoriesFacadeProvider.get(), configManagerProvider.get());
  }

  /**
   * Takes already resolved values, for callers that hold the dependencies themselves instead of
   * providers.
   */
  public static MainDeeplinkStep provideMainDeeplinkStep(MainActivityModule.ProviderModule instance,
      DeeplinkHandler deeplinkHandler, MainActivity activity, MainContract.Presenter presenter,
      MainContract.Interactor interactor, SchedulerFacade schedulerFacade, Logger logger,
      AccessoriesFacade accessoriesFacade, ConfigManager configManager) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise the value is returned unchanged.
    return Preconditions.checkNotNull(instance.provideMainDeeplinkStep(deeplinkHandler, activity, presenter, interactor, schedulerFacade, logger, accessoriesFacade, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
