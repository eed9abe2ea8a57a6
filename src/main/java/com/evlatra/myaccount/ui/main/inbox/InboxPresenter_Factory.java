/*
 * Builds an InboxPresenter from nine dependencies: the inbox view, the toolbar view, the
 * interactor, the router, a Stylu instance, string and language resources, a scheduler and
 * analytics. Each dependency is held as a provider and resolved only when get runs, so the
 * presenter is created lazily and a new one is built on every get. The static create and
 * provideInstance methods mirror the constructor and get, letting callers build the factory or the
 * presenter without an instance. The parameter order is the same across the constructor, create
 * and provideInstance, and it matches the InboxPresenter constructor.
 */
package com.evlatra.myaccount.ui.main.inbox;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  /**
   * Field names ending in Provider hold providers of the named type; stringProvider is a
   * Provider<StringProvider>, not a StringProvider itself.
   */
  public final Provider<InboxContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<InboxContract.Interactor> interactorProvider;

  public final Provider<InboxContract.Router> routerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the nine providers; none is resolved here, so a provider whose value is not yet
   * available does not fail until get is called.
   */
  public InboxPresenter_Factory(Provider<InboxContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<InboxContract.Interactor> interactorProvider,
      Provider<InboxContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<LanguageFacade> languageProvider, Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProvider = stringProvider;
    this.schedulerProvider = schedulerProvider;
    this.languageProvider = languageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InboxPresenter get() {
    // Passes the providers through unchanged in constructor order; reordering any two with the
    // same shape would compile only where their types match, which none here do.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, schedulerProvider, languageProvider, analyticsProvider);
  }

  public static InboxPresenter_Factory create(Provider<InboxContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<InboxContract.Interactor> interactorProvider,
      Provider<InboxContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<LanguageFacade> languageProvider, Provider<Analytics> analyticsProvider) {
    // Each call returns a fresh factory around the given providers; no instance caching happens at
    // this level.
    return new InboxPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, schedulerProvider, languageProvider, analyticsProvider);
  }

  public static InboxPresenter provideInstance(Provider<InboxContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<InboxContract.Interactor> interactorProvider,
      Provider<InboxContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<LanguageFacade> languageProvider, Provider<Analytics> analyticsProvider) {
    // Providers are resolved left to right, view first and analytics last, so if one throws, the
    // ones before it have already been resolved and the presenter is not built.
    return new InboxPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProvider.get(), schedulerProvider.get(), languageProvider.get(), analyticsProvider.get());
  }
}
