/*
 * Hands a ReviewSimFragment its container id, adapter, toolbar view, strings, theme, event bus,
 * SimProvider and view model factory in one call to its inject method. injectMembers only throws a
 * NullPointerException for a null fragment.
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

public final class ReviewSimFragment_MembersInjector implements MembersInjector<ReviewSimFragment> {
  @Override
  public void injectMembers(ReviewSimFragment instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(ReviewSimFragment instance, int containerId,
      ViewHolderAdapter viewHolderAdapter, BaseToolbarContract.View toolbarView, StringProvider stringProvider,
      ThemeProvider themeProvider, EventBusFacade eventBusFacade, SimProvider simProvider,
      ViewModelProvider.Factory viewModelProvider) {
    // These eight arguments follow the same order as ChangeSimFragment's injectInject, which also
    // takes a Chrome tab facade but sets it through a separate method.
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
