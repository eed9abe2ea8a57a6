/*
 * Fills a NumberSelectorFragment's dependencies in two stages through Dagger member injection.
 * injectMembers first calls the fragment's inject method with six values, then assigns three more
 * directly to fields. A static helper covers each stage, so a caller holding resolved values can
 * reuse them without the providers.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class NumberSelectorFragment_MembersInjector implements MembersInjector<NumberSelectorFragment> {
  /**
   * Unboxed to int when passed on. A null from this provider throws NullPointerException and stops
   * injection before any field is set.
   */
  private final Provider<Integer> layoutIdProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<TelephoneNumberChangeProvider> contractProvider;
  private final Provider<EventBusFacade> eventBusProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ThemeProvider> themeProviderProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;

  public NumberSelectorFragment_MembersInjector(Provider<Integer> layoutIdProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TelephoneNumberChangeProvider> contractProvider, Provider<EventBusFacade> eventBusProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<ViewHolderAdapter> adapterProvider) {
    this.layoutIdProvider = layoutIdProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contractProvider = contractProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NumberSelectorFragment> create(Provider<Integer> layoutIdProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TelephoneNumberChangeProvider> contractProvider, Provider<EventBusFacade> eventBusProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<ThemeProvider> themeProviderProvider, Provider<ViewHolderAdapter> adapterProvider) {
    return new NumberSelectorFragment_MembersInjector(layoutIdProvider, viewModelFactoryProvider, contractProvider, eventBusProvider, analyticsProvider, usageAnalyticsProviderProvider, stringProviderProvider, themeProviderProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NumberSelectorFragment instance) {
    // Runs before the three field assignments below, so while the fragment's inject method
    // executes, this injector has not yet set stringProvider, themeProvider or adapter.
    injectInject(instance, layoutIdProvider.get(), viewModelFactoryProvider.get(), contractProvider.get(), eventBusProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get());
    // Each field step reads its provider only after the previous step has finished. If inject
    // throws, none of these fields are assigned.
    injectStringProvider(instance, stringProviderProvider.get());
    injectThemeProvider(instance, themeProviderProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Resolved-value form of the first stage; it forwards the six arguments to inject in the order
   * received.
   */
  public static void injectInject(NumberSelectorFragment instance, int layoutId,
      ViewModelProvider.Factory viewModelFactory, TelephoneNumberChangeProvider contract,
      EventBusFacade eventBus, Analytics analytics, UsageAnalytics.Provider usageAnalyticsProvider) {
    instance.inject(layoutId, viewModelFactory, contract, eventBus, analytics, usageAnalyticsProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The three field
   * helpers each touch a different field, so they can be called independently and in any order.
   */
  public static void injectStringProvider(NumberSelectorFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectThemeProvider(NumberSelectorFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  /**
   * Overwrites whatever adapter the field held; no check is made for an existing value.
   */
  public static void injectAdapter(NumberSelectorFragment instance, ViewHolderAdapter adapter) {
    instance.adapter = adapter;
  }
}
