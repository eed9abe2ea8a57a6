/*
 * Forwards the eleven values a ManageSimFragment needs, the largest set among these fragment
 * injectors, into the fragment's inject method in one call. Besides the shared container id,
 * adapter, toolbar, strings, theme, event bus and SimProvider, it carries a CustomChromeTabFacade,
 * a ManageSimFragmentModule.Delegate, a view model factory and an ESimService. injectMembers only
 * checks that the fragment is not null.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.esim.provider.ESimService;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimFragmentModule;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ManageSimFragment_MembersInjector implements MembersInjector<ManageSimFragment> {
  @Override
  public void injectMembers(ManageSimFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(ManageSimFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, EventBusFacade eventBusFacade, SimProvider simProvider,
      CustomChromeTabFacade customChromeTabFacade,
      ManageSimFragmentModule.Delegate delegate,
      ViewModelProvider.Factory viewModelProvider, ESimService esimService) {
    // The order must match the fragment's inject signature. The delegate sits between the Chrome
    // tab facade and the view model factory, and the ESimService comes last.
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        eventBusFacade,
        simProvider,
        customChromeTabFacade,
        delegate,
        viewModelProvider,
        esimService);
  }
}
