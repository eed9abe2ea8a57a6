/*
 * Builds a FAQPresenter for Dagger from eight dependency providers held by the factory. get()
 * forwards the providers to the static provideInstance, which resolves each once, in
 * constructor-argument order, and passes the results straight to the FAQPresenter constructor.
 * Nothing is cached, so each get() produces a new presenter, though the providers themselves may
 * hand back shared dependencies. No null check is applied to the result, since it comes from a
 * constructor rather than from a module method.
 */
package com.evlatra.myaccount.ui.main.more.faq;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;

import unnamed.FAQInteractorContract;
import unnamed.FAQRouterContract;

public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  /**
   * The view and the toolbar view come from separate providers, so whether the presenter receives
   * one object or two depends on the bindings behind them.
   */
  public final Provider<FAQContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<FAQInteractorContract> interactorProvider;

  public final Provider<FAQRouterContract> routerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers without resolving them, so constructing the factory creates none of the
   * presenter's dependencies.
   */
  public FAQPresenter_Factory(Provider<FAQContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<FAQInteractorContract> interactorProvider, Provider<FAQRouterContract> routerProvider,
      Provider<Stylu> styluProvider, Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FAQPresenter get() {
    // Delegating to the static method keeps one resolution order for both the instance and the
    // static entry points.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProviderProvider, languageFacadeProvider, analyticsProvider);
  }

  /**
   * Returns a new factory per call because each captures its own providers; unlike the no-argument
   * factories, there is no shared INSTANCE.
   */
  public static FAQPresenter_Factory create(Provider<FAQContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<FAQInteractorContract> interactorProvider, Provider<FAQRouterContract> routerProvider,
      Provider<Stylu> styluProvider, Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider) {
    return new FAQPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProviderProvider, languageFacadeProvider, analyticsProvider);
  }

  /**
   * Providers are resolved in parameter order; if one throws, the later ones are not called and no
   * presenter is built.
   */
  public static FAQPresenter provideInstance(Provider<FAQContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<FAQInteractorContract> interactorProvider, Provider<FAQRouterContract> routerProvider,
      Provider<Stylu> styluProvider, Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider) {
    return new FAQPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), analyticsProvider.get());
  }
}
