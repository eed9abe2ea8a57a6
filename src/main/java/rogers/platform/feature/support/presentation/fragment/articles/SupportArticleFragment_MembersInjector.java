/*
 * Completes a SupportArticleFragment for Dagger: injectMembers reads nine providers and passes
 * each value to a static helper. Eight helpers assign fields directly. The last helper calls the
 * fragment's inject(int) method with the unboxed id. Because that call comes after every field
 * assignment, inject can use adapter, provider, the analytics objects and the other fields already
 * set. This is the opposite order from the SupportFragment injector, which calls inject first.
 */
package rogers.platform.feature.support.presentation.fragment.articles;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.support.presentation.provider.SupportAnalytics;
import rogers.platform.feature.support.presentation.provider.SupportProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportArticleFragment_MembersInjector implements MembersInjector<SupportArticleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<BaseToolbarContract.View> titleViewProvider;
  private final Provider<Analytics> androidAnalyticsProvider;
  private final Provider<SupportAnalytics.Provider> analyticsProviderProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
  private final Provider<SupportProvider> providerProvider;
  /**
   * Supplies a boxed Integer that injectMembers unboxes for injectInject. A null value here throws
   * a NullPointerException after all eight fields have already been set.
   */
  private final Provider<Integer> idProvider;

  /**
   * The parameter order differs from the SupportFragment injector: viewModelFactory comes first
   * and id comes last. All nine types differ, so a mismatched argument would not compile.
   */
  public SupportArticleFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<BaseToolbarContract.View> titleViewProvider, Provider<Analytics> androidAnalyticsProvider, Provider<SupportAnalytics.Provider> analyticsProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<SupportProvider> providerProvider, Provider<Integer> idProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.titleViewProvider = titleViewProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.providerProvider = providerProvider;
    this.idProvider = idProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. It behaves exactly like the
   * constructor.
   */
  public static MembersInjector<SupportArticleFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<BaseToolbarContract.View> titleViewProvider, Provider<Analytics> androidAnalyticsProvider, Provider<SupportAnalytics.Provider> analyticsProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<SupportProvider> providerProvider, Provider<Integer> idProvider) {
    return new SupportArticleFragment_MembersInjector(viewModelFactoryProvider, adapterProvider, titleViewProvider, androidAnalyticsProvider, analyticsProviderProvider, stringProviderProvider, customChromeTabFacadeProvider, providerProvider, idProvider);
  }

  @Override
  public void injectMembers(SupportArticleFragment instance) {
    // Fields are filled in the listed order. A provider that throws leaves the earlier fields set
    // and the later ones unset, and inject(id) is then never reached.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectTitleView(instance, titleViewProvider.get());
    injectAndroidAnalytics(instance, androidAnalyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
    injectProvider(instance, providerProvider.get());
    // Moving this call above the assignments would run inject before the eight fields it may read
    // are set.
    injectInject(instance, idProvider.get());
  }

  public static void injectViewModelFactory(SupportArticleFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(SupportArticleFragment instance, ViewHolderAdapter adapter) {
    // This is a direct assignment, so adapter and the other fields set here must be reachable from
    // this class and cannot be private.
    instance.adapter = adapter;
  }

  public static void injectTitleView(SupportArticleFragment instance,
      BaseToolbarContract.View titleView) {
    instance.titleView = titleView;
  }

  public static void injectAndroidAnalytics(SupportArticleFragment instance,
      Analytics androidAnalytics) {
    instance.androidAnalytics = androidAnalytics;
  }

  public static void injectAnalyticsProvider(SupportArticleFragment instance,
      SupportAnalytics.Provider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectStringProvider(SupportArticleFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectCustomChromeTabFacade(SupportArticleFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  /**
   * Sets provider, a SupportProvider, which is separate from analyticsProvider of type
   * SupportAnalytics.Provider. The names are alike, so match by type when editing.
   */
  public static void injectProvider(SupportArticleFragment instance, SupportProvider provider) {
    instance.provider = provider;
  }

  /**
   * Takes a primitive int, so the Integer unboxing happens in injectMembers. A caller using this
   * helper directly must supply the id itself.
   */
  public static void injectInject(SupportArticleFragment instance, int id) {
    instance.inject(id);
  }
}
