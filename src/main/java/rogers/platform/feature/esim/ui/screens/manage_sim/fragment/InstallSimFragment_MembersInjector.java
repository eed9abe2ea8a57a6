/*
 * Passes an InstallSimFragment its container id, adapter, toolbar view, strings, theme, view model
 * factory, event bus, SimProvider and ESimService through a single call to the fragment's inject
 * method. injectMembers sets nothing and only rejects a null fragment.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.esim.provider.ESimService;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InstallSimFragment_MembersInjector implements MembersInjector<InstallSimFragment> {
  @Override
  public void injectMembers(InstallSimFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(InstallSimFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, ViewModelProvider.Factory viewModelProvider,
      EventBusFacade eventBusFacade, SimProvider simProvider, ESimService esimService) {
    // Nine values are forwarded unchanged in inject's parameter order. Among the fragment
    // injectors in this package, only this one and ManageSimFragment's pass an ESimService.
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        viewModelProvider,
        eventBusFacade,
        simProvider,
        esimService);
  }
}
