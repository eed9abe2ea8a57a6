/*
 * Builds the terms and conditions presenter from eight dependencies: its view, the toolbar view,
 * the interactor, the router, a Stylu instance, a string provider, analytics and a scheduler
 * facade. The factory stores one provider per dependency and reads none until get(), which
 * delegates to provideInstance. That method reads every provider once, in field order, and passes
 * the results by position to the presenter constructor. A new presenter is built on each call and
 * none is cached here.
 */
package com.evlatra.myaccount.ui.main.more.terms;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;

public final class TermsAndConditionsPresenter_Factory implements Factory<TermsAndConditionsPresenter> {
  public final Provider<TermsAndConditionsContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<TermsAndConditionsContract.Interactor> interactorProvider;

  public final Provider<TermsAndConditionsContract.Router> routerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Constructor parameter order is the order used by create and provideInstance. A dependency
   * added to the presenter must be added at the matching position in all four signatures.
   */
  public TermsAndConditionsPresenter_Factory(Provider<TermsAndConditionsContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<TermsAndConditionsContract.Interactor> interactorProvider, Provider<TermsAndConditionsContract.Router> routerProvider, Provider<Stylu> styluProvider, Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  public static TermsAndConditionsPresenter_Factory create(Provider<TermsAndConditionsContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<TermsAndConditionsContract.Interactor> interactorProvider, Provider<TermsAndConditionsContract.Router> routerProvider, Provider<Stylu> styluProvider, Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new TermsAndConditionsPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProviderProvider, analyticsProvider, schedulerFacadeProvider);
  }

  /**
   * Arguments are evaluated left to right, so the view provider is read first and the scheduler
   * facade provider last. If one throws, the presenter is not created and the providers after it
   * are not read.
   */
  public static TermsAndConditionsPresenter provideInstance(Provider<TermsAndConditionsContract.View> viewProvider, Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<TermsAndConditionsContract.Interactor> interactorProvider, Provider<TermsAndConditionsContract.Router> routerProvider, Provider<Stylu> styluProvider, Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new TermsAndConditionsPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), schedulerFacadeProvider.get());
  }

  @Override
  public TermsAndConditionsPresenter get() {
    // Two calls yield two distinct presenters, each with dependencies requested anew from the
    // providers.
    return provideInstance(this.viewProvider, this.toolbarViewProvider, this.interactorProvider, this.routerProvider, this.styluProvider, this.stringProviderProvider, this.analyticsProvider, this.schedulerFacadeProvider);
  }
}
