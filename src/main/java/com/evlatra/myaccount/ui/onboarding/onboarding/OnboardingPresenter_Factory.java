/*
 * Builds the onboarding fragment's OnboardingPresenter from seven collaborators: the View, a
 * ToolbarFragment, the Interactor, the Router, a Stylu, a StringProvider and a SchedulerFacade.
 * Each is held as a provider and resolved only when get or provideInstance runs, so the presenter
 * receives the instances current at that time. One fixed argument order is shared by the fields,
 * the constructor, create, provideInstance and the presenter's constructor. Adding or reordering a
 * dependency means changing all of them together.
 */
package com.evlatra.myaccount.ui.onboarding.onboarding;

import com.evlatra.myaccount.ui.toolbar.ToolbarFragment;
import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  /**
   * View, Interactor and Router are the OnboardingContract roles; their implementations come from
   * whatever bindings feed these providers.
   */
  public final Provider<OnboardingContract.View> viewProvider;

  public final Provider<ToolbarFragment> toolbarFragmentProvider;

  public final Provider<OnboardingContract.Interactor> interactorProvider;

  public final Provider<OnboardingContract.Router> routerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public OnboardingPresenter_Factory(Provider<OnboardingContract.View> viewProvider,
      Provider<ToolbarFragment> toolbarFragmentProvider,
      Provider<OnboardingContract.Interactor> interactorProvider,
      Provider<OnboardingContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {

    this.viewProvider = viewProvider;
    this.toolbarFragmentProvider = toolbarFragmentProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public OnboardingPresenter get() {

    return provideInstance(viewProvider, toolbarFragmentProvider, interactorProvider, routerProvider, styluProvider, stringProviderProvider, schedulerFacadeProvider);
  }

  public static OnboardingPresenter_Factory create(Provider<OnboardingContract.View> viewProvider,
      Provider<ToolbarFragment> toolbarFragmentProvider,
      Provider<OnboardingContract.Interactor> interactorProvider,
      Provider<OnboardingContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {

    return new OnboardingPresenter_Factory(viewProvider, toolbarFragmentProvider, interactorProvider, routerProvider, styluProvider, stringProviderProvider, schedulerFacadeProvider);
  }

  public static OnboardingPresenter provideInstance(
      Provider<OnboardingContract.View> viewProvider,
      Provider<ToolbarFragment> toolbarFragmentProvider,
      Provider<OnboardingContract.Interactor> interactorProvider,
      Provider<OnboardingContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {

    // All seven providers are resolved left to right in this call, view first and scheduler facade
    // last; an exception from any one stops construction before the presenter exists.
    return new OnboardingPresenter(viewProvider.get(), toolbarFragmentProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProviderProvider.get(), schedulerFacadeProvider.get());
  }
}
