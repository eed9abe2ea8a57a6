/*
 * Supplies a ProvinceSelectorFragment through Dagger member injection. injectMembers first passes
 * only the layout id to the fragment's inject method, then assigns the string provider, province
 * manager and adapter straight into fields. Because inject runs first, it executes before this
 * injector has set those three fields.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.akamai.manager.province.model.ProvinceManager;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ProvinceSelectorFragment_MembersInjector implements MembersInjector<ProvinceSelectorFragment> {
  /**
   * Unboxed to int at injection, so a null from this provider throws NullPointerException before
   * any field is written.
   */
  private final Provider<Integer> layoutIdProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ProvinceManager> provinceManagerProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;

  public ProvinceSelectorFragment_MembersInjector(Provider<Integer> layoutIdProvider, Provider<StringProvider> stringProviderProvider, Provider<ProvinceManager> provinceManagerProvider, Provider<ViewHolderAdapter> adapterProvider) {
    this.layoutIdProvider = layoutIdProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.provinceManagerProvider = provinceManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProvinceSelectorFragment> create(Provider<Integer> layoutIdProvider, Provider<StringProvider> stringProviderProvider, Provider<ProvinceManager> provinceManagerProvider, Provider<ViewHolderAdapter> adapterProvider) {
    return new ProvinceSelectorFragment_MembersInjector(layoutIdProvider, stringProviderProvider, provinceManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProvinceSelectorFragment instance) {
    injectInject(instance, layoutIdProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    // Fetched only after the string provider has been assigned. If this provider throws,
    // stringProvider is already set but provinceManager and adapter are not, leaving the fragment
    // partly filled.
    injectProvinceManager(instance, provinceManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Resolved-value form of the first step; it takes a plain int, so no unboxing happens here.
   */
  public static void injectInject(ProvinceSelectorFragment instance, int layoutId) {
    instance.inject(layoutId);
  }

  public static void injectStringProvider(ProvinceSelectorFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectProvinceManager(ProvinceSelectorFragment instance,
      ProvinceManager provinceManager) {
    instance.provinceManager = provinceManager;
  }

  public static void injectAdapter(ProvinceSelectorFragment instance, ViewHolderAdapter adapter) {
    instance.adapter = adapter;
  }
}
