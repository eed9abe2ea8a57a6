/*
 * Hands nine dependencies to a TransferEsimConfirmationFragment through its inject method. They
 * include an int adapterContent, a ViewHolderAdapter, a toolbar view, and the SIM provider and
 * eSIM service objects.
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

public final class TransferEsimConfirmationFragment_MembersInjector implements MembersInjector<TransferEsimConfirmationFragment> {
  @Override
  public void injectMembers(TransferEsimConfirmationFragment instance) {
  }

  /**
   * Every argument is forwarded unchanged and in declared order. adapterContent is a primitive int
   * and cannot be null, while the other eight are passed on without any null check.
   */
  public static void injectInject(TransferEsimConfirmationFragment instance, int adapterContent,
      ViewHolderAdapter adapter, BaseToolbarContract.View customToolbar,
      StringProvider stringProvider, ThemeProvider themeProvider, EventBusFacade eventBus,
      SimProvider simProvider, ESimService eSimService, ViewModelProvider.Factory viewModelFactory) {
    instance.inject(adapterContent, adapter, customToolbar, stringProvider, themeProvider, eventBus, simProvider, eSimService, viewModelFactory);
  }
}
