/*
 * Forwards a GenerateQRFragment's container id, adapter, toolbar view, strings, theme, view model
 * factory, event bus, SimProvider and PreferenceFacade to the fragment's inject method.
 * injectMembers only checks that the fragment is non-null.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class GenerateQRFragment_MembersInjector implements MembersInjector<GenerateQRFragment> {
  @Override
  public void injectMembers(GenerateQRFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(GenerateQRFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, ViewModelProvider.Factory viewModelProvider,
      EventBusFacade eventBusFacade, SimProvider simProvider,
      PreferenceFacade preferenceFacade) {
    // The int container id is passed by value, and every other argument is passed as the same
    // reference the caller holds. This method neither checks those arguments for null nor keeps
    // any of them.
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        viewModelProvider,
        eventBusFacade,
        simProvider,
        preferenceFacade);
  }
}
