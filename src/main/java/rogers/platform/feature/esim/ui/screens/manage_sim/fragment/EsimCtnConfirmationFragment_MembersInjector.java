/*
 * Forwards the dependencies an EsimCtnConfirmationFragment needs (container id, adapter, toolbar
 * view, strings, theme, SimProvider, view model factory and event bus) into its inject method in a
 * single call. injectMembers only throws a NullPointerException when given a null fragment and
 * sets nothing.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class EsimCtnConfirmationFragment_MembersInjector implements MembersInjector<EsimCtnConfirmationFragment> {
  @Override
  public void injectMembers(EsimCtnConfirmationFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(EsimCtnConfirmationFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, SimProvider simProvider,
      ViewModelProvider.Factory viewModelProvider, EventBusFacade eventBusFacade) {
    // The argument order here differs from the other fragments in this package, with the event bus
    // last, so it must track this fragment's inject signature exactly.
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        simProvider,
        viewModelProvider,
        eventBusFacade);
  }
}
