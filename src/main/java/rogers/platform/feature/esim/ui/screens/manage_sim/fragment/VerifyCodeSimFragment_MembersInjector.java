/*
 * Passes a VerifyCodeSimFragment its container id, adapter, toolbar view, strings, theme, event
 * bus, SimProvider, SpannableFacade and view model factory through one call to the fragment's
 * inject method. injectMembers performs only a null check.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class VerifyCodeSimFragment_MembersInjector implements MembersInjector<VerifyCodeSimFragment> {
  @Override
  public void injectMembers(VerifyCodeSimFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(VerifyCodeSimFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, EventBusFacade eventBusFacade, SimProvider simProvider,
      SpannableFacade spannableFacade, ViewModelProvider.Factory viewModelProvider) {
    // Of these injectors, only this one supplies a SpannableFacade, which sits between the
    // SimProvider and the view model factory in inject's parameter order.
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        eventBusFacade,
        simProvider,
        spannableFacade,
        viewModelProvider);
  }
}
