/*
 * Passes dependencies into a ChangeSimFragment in two ways. injectCustomChromeTabFacade assigns
 * the customChromeTabFacade field directly. injectInject forwards the container id, adapter,
 * toolbar view, strings, theme, event bus, SimProvider and view model factory to the fragment's
 * inject method in one call. injectMembers performs only a null check on the fragment.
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
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ChangeSimFragment_MembersInjector implements MembersInjector<ChangeSimFragment> {
  @Override
  public void injectMembers(ChangeSimFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectCustomChromeTabFacade(ChangeSimFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    // Writes the field directly, so the field must be visible from this package. It is set
    // independently of the inject call, and either can run first.
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  public static void injectInject(ChangeSimFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, EventBusFacade eventBusFacade, SimProvider simProvider,
      ViewModelProvider.Factory viewModelProvider) {
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        eventBusFacade,
        simProvider,
        viewModelProvider);
  }
}
