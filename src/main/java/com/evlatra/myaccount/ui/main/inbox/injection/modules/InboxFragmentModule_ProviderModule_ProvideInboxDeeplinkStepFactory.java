/*
 * Produces an InboxDeeplinkStep by resolving a DeeplinkHandler, the inbox interactor and
 * presenter, a SchedulerFacade and a Logger, and passing them to the nested ProviderModule's
 * provideInboxDeeplinkStep method. get delegates to the static provideInstance, which resolves all
 * five providers and calls the static provideInboxDeeplinkStep, where the module's result is
 * null-checked. The presenter comes from a provider of the same type that
 * InboxFragment_MembersInjector uses, so the step and the fragment share one presenter only if
 * that provider is scoped.
 */
package com.evlatra.myaccount.ui.main.inbox.injection.modules;

import com.evlatra.myaccount.ui.main.inbox.InboxContract;
import com.evlatra.myaccount.ui.main.inbox.InboxDeeplinkStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class InboxFragmentModule_ProviderModule_ProvideInboxDeeplinkStepFactory implements Factory<InboxDeeplinkStep> {
  /**
   * The nested ProviderModule instance whose method builds the step; it is only used inside
   * provideInboxDeeplinkStep.
   */
  public final InboxFragmentModule.ProviderModule module;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<InboxContract.Interactor> interactorProvider;

  public final Provider<InboxContract.Presenter> presenterProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the module and the five providers without resolving any of them, so building this
   * factory does not yet need an interactor or presenter.
   */
  public InboxFragmentModule_ProviderModule_ProvideInboxDeeplinkStepFactory(
      InboxFragmentModule.ProviderModule module, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<InboxContract.Interactor> interactorProvider,
      Provider<InboxContract.Presenter> presenterProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InboxDeeplinkStep get() {
    return provideInstance(module, deeplinkHandlerProvider, interactorProvider, presenterProvider, schedulerProvider, loggerProvider);
  }

  public static InboxFragmentModule_ProviderModule_ProvideInboxDeeplinkStepFactory create(
      InboxFragmentModule.ProviderModule module, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<InboxContract.Interactor> interactorProvider,
      Provider<InboxContract.Presenter> presenterProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<Logger> loggerProvider) {
    return new InboxFragmentModule_ProviderModule_ProvideInboxDeeplinkStepFactory(module, deeplinkHandlerProvider, interactorProvider, presenterProvider, schedulerProvider, loggerProvider);
  }

  public static InboxDeeplinkStep provideInstance(InboxFragmentModule.ProviderModule module,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<InboxContract.Interactor> interactorProvider,
      Provider<InboxContract.Presenter> presenterProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<Logger> loggerProvider) {
    // The five providers are resolved left to right before the module is called; if, say, the
    // presenter provider throws, the handler and interactor have already been fetched and no step
    // is built.
    return provideInboxDeeplinkStep(module, deeplinkHandlerProvider.get(), interactorProvider.get(), presenterProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }

  public static InboxDeeplinkStep provideInboxDeeplinkStep(
      InboxFragmentModule.ProviderModule instance, DeeplinkHandler deeplinkHandler,
      InboxContract.Interactor interactor, InboxContract.Presenter presenter,
      SchedulerFacade schedulerFacade, Logger logger) {
    // A null step from the module throws NullPointerException with this message, so
    // InboxFragment's inject never receives a null step from here.
    return Preconditions.checkNotNull(instance.provideInboxDeeplinkStep(deeplinkHandler, interactor, presenter, schedulerFacade, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
