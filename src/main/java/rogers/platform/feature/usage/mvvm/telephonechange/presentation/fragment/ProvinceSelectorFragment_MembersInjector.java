package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.service.akamai.manager.province.model.ProvinceManager;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Only the layout id goes through inject. The string provider, province manager and adapter are
 * assigned straight to fields, so those fields cannot be private.
 */
public final class ProvinceSelectorFragment_MembersInjector implements MembersInjector<ProvinceSelectorFragment> {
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
