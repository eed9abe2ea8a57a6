/*
 * Supplies a TelephoneNumberChangeInfoFragment with eleven dependencies through Dagger member
 * injection. Each dependency has its own provider, stored at construction. injectMembers reads
 * them all and passes them together to the fragment's inject method, so no field of the fragment
 * is written directly here. The toolbar view from BaseToolbarContract is injected as a value like
 * the rest. The static injectInject makes the same call for callers that already hold resolved
 * values.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TelephoneNumberChangeInfoFragment_MembersInjector implements MembersInjector<TelephoneNumberChangeInfoFragment> {
  /**
   * Unboxed to int in injectMembers; a null from this provider throws NullPointerException before
   * inject is called.
   */
  private final Provider<Integer> layoutIdProvider;
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
  /**
   * Provides a BaseToolbarContract.View instance. Which object that is comes from the binding, not
   * from this class, and it is handed to inject third, after the adapter.
   */
  private final Provider<BaseToolbarContract.View> viewProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<SpannableFacade> spannableFacadeProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ThemeProvider> themeProviderProvider;
  /**
   * The event bus, passed to inject eighth, between the theme provider and the
   * TelephoneNumberChangeProvider contract.
   */
  private final Provider<EventBusFacade> eventBusFacadeProvider;
  private final Provider<TelephoneNumberChangeProvider> contractProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  public TelephoneNumberChangeInfoFragment_MembersInjector(Provider<Integer> layoutIdProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<BaseToolbarContract.View> viewProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<TelephoneNumberChangeProvider> contractProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    this.layoutIdProvider = layoutIdProvider;
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.viewProvider = viewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.contractProvider = contractProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static MembersInjector<TelephoneNumberChangeInfoFragment> create(Provider<Integer> layoutIdProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<BaseToolbarContract.View> viewProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<EventBusFacade> eventBusFacadeProvider, Provider<TelephoneNumberChangeProvider> contractProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider) {
    return new TelephoneNumberChangeInfoFragment_MembersInjector(layoutIdProvider, viewHolderAdapterProvider, viewProvider, viewModelFactoryProvider, spannableFacadeProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider, contractProvider, analyticsProvider, usageAnalyticsProviderProvider);
  }

  @Override
  public void injectMembers(TelephoneNumberChangeInfoFragment instance) {
    // All eleven get calls run, left to right, before inject. If any of them throws, inject is not
    // called and the fragment keeps its prior state.
    injectInject(instance, layoutIdProvider.get(), viewHolderAdapterProvider.get(), viewProvider.get(), viewModelFactoryProvider.get(), spannableFacadeProvider.get(), stringProviderProvider.get(), themeProviderProvider.get(), eventBusFacadeProvider.get(), contractProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get());
  }

  /**
   * Forwards its eleven arguments to inject unchanged and in the same order. No value is checked
   * here, so a null for any object parameter reaches the fragment as it is.
   */
  public static void injectInject(TelephoneNumberChangeInfoFragment instance, int layoutId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View view,
      ViewModelProvider.Factory viewModelFactory, SpannableFacade spannableFacade,
      StringProvider stringProvider, ThemeProvider themeProvider, EventBusFacade eventBusFacade,
      TelephoneNumberChangeProvider contract, Analytics analytics,
      UsageAnalytics.Provider usageAnalyticsProvider) {
    instance.inject(layoutId, viewHolderAdapter, view, viewModelFactory, spannableFacade, stringProvider,
        themeProvider, eventBusFacade, contract, analytics, usageAnalyticsProvider);
  }
}
