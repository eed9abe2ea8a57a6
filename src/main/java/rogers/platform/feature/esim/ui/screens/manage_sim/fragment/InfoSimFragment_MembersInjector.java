/*
 * Delivers an InfoSimFragment's dependencies, including a CustomChromeTabFacade and a view model
 * factory, through one call to the fragment's inject method. injectMembers only null-checks the
 * fragment.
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

public final class InfoSimFragment_MembersInjector implements MembersInjector<InfoSimFragment> {
  @Override
  public void injectMembers(InfoSimFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(InfoSimFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, EventBusFacade eventBusFacade, SimProvider simProvider,
      ViewModelProvider.Factory viewModelProvider, CustomChromeTabFacade customChromeTabFacade) {
    // ChangeSimFragment receives its CustomChromeTabFacade through a separate field setter. This
    // fragment instead takes it as the last argument of inject, so all nine values arrive
    // together.
    instance.inject(containerId,
        viewHolderAdapter,
        toolbarView,
        stringProvider,
        themeProvider,
        eventBusFacade,
        simProvider,
        viewModelProvider,
        customChromeTabFacade);
  }
}
