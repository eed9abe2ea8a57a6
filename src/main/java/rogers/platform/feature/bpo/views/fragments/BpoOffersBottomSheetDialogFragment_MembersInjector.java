/*
 * Fills the injectable fields of a BpoOffersBottomSheetDialogFragment from seven providers.
 * injectMembers asks each provider for one value and hands it to a matching static setter, which
 * writes the fragment field directly; the setters are public, so they can also be used one at a
 * time. injectInject is separate: instead of setting a field, it calls the fragment's own inject
 * method with a page index and a string provider.
 */
package rogers.platform.feature.bpo.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.bpo.analytics.providers.BpoOfferAnalytics;
import rogers.platform.feature.bpo.router.BpoRouter;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class BpoOffersBottomSheetDialogFragment_MembersInjector implements MembersInjector<BpoOffersBottomSheetDialogFragment> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PreferenceFacade> preferenceFacadeProvider;

  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Holds a provider of the nested BpoOfferAnalytics.Provider type, so get returns that Provider
   * object itself.
   */
  private final Provider<BpoOfferAnalytics.Provider> bpoOfferAnalyticsProvider;

  private final Provider<BpoRouter> bpoRouterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BpoOffersBottomSheetDialogFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<ViewHolderAdapter> viewHolderAdapterProvider,
      Provider<StringProvider> stringProvider,
      Provider<BpoOfferAnalytics.Provider> bpoOfferAnalyticsProvider,
      Provider<BpoRouter> bpoRouterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.stringProvider = stringProvider;
    this.bpoOfferAnalyticsProvider = bpoOfferAnalyticsProvider;
    this.bpoRouterProvider = bpoRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BpoOffersBottomSheetDialogFragment instance) {
    // Fields are assigned in a fixed order, analytics first and viewModelFactory last. Each
    // provider is queried exactly once per call, so calling this twice on the same fragment
    // reassigns every field with whatever the providers return at that time.
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferenceFacade(instance, preferenceFacadeProvider.get());
    injectViewHolderAdapter(instance, viewHolderAdapterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectBpoOfferAnalyticsProvider(instance, bpoOfferAnalyticsProvider.get());
    injectBpoRouter(instance, bpoRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(BpoOffersBottomSheetDialogFragment instance,
      Analytics analytics) {
    // The field is written directly from another class in the same package, so the fragment field
    // cannot be private.
    instance.analytics = analytics;
  }

  public static void injectPreferenceFacade(BpoOffersBottomSheetDialogFragment instance,
      PreferenceFacade preferenceFacade) {
    instance.preferenceFacade = preferenceFacade;
  }

  public static void injectViewHolderAdapter(BpoOffersBottomSheetDialogFragment instance,
      ViewHolderAdapter viewHolderAdapter) {
    instance.viewHolderAdapter = viewHolderAdapter;
  }

  public static void injectStringProvider(BpoOffersBottomSheetDialogFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectBpoOfferAnalyticsProvider(BpoOffersBottomSheetDialogFragment instance,
      BpoOfferAnalytics.Provider bpoOfferAnalyticsProvider) {
    instance.bpoOfferAnalyticsProvider = bpoOfferAnalyticsProvider;
  }

  public static void injectBpoRouter(BpoOffersBottomSheetDialogFragment instance,
      BpoRouter bpoRouter) {
    instance.bpoRouter = bpoRouter;
  }

  public static void injectViewModelFactory(BpoOffersBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // injectMembers writes this last, after every other dependency is in place.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * injectMembers never invokes this; a caller must run it separately, passing the page index and
   * string provider that the fragment's inject method receives.
   */
  public static void injectInject(BpoOffersBottomSheetDialogFragment instance, int pageIndex,
      StringProvider stringProvider) {
    instance.inject(pageIndex, stringProvider);
  }
}
