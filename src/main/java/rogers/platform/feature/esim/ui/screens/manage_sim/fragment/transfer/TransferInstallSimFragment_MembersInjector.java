/*
 * Hands nine dependencies to a TransferInstallSimFragment through its inject method. The parameter
 * list matches the one used for the transfer confirmation fragment.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.esim.provider.ESimService;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TransferInstallSimFragment_MembersInjector implements MembersInjector<TransferInstallSimFragment> {
  @Override
  public void injectMembers(TransferInstallSimFragment instance) {
  }

  /**
   * Passes each argument straight through in declared order. Because adapterContent is an int, a
   * boxed null cannot reach it, but the object arguments arrive unchecked.
   */
  public static void injectInject(TransferInstallSimFragment instance, int adapterContent,
      ViewHolderAdapter adapter, BaseToolbarContract.View customToolbar,
      StringProvider stringProvider, ThemeProvider themeProvider, EventBusFacade eventBus,
      SimProvider simProvider, ESimService eSimService, ViewModelProvider.Factory viewModelFactory) {
    instance.inject(adapterContent, adapter, customToolbar, stringProvider, themeProvider, eventBus, simProvider, eSimService, viewModelFactory);
  }
}
