package rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeDelegate;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.provider.TelephoneNumberChangeProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Only static helpers. The fragment receives all nine dependencies through a single inject call,
 * and none are written straight into fields.
 */
public final class CitySearchFragment_MembersInjector implements MembersInjector<CitySearchFragment> {
  public static void injectInject(CitySearchFragment instance, int layoutID, StringProvider stringProvider,
      EventBusFacade eventBusFacade, ViewHolderAdapter adapter, SpannableFacade spannableFacade,
      ViewModelProvider.Factory viewModelFactory, TelephoneNumberChangeDelegate newDelegate,
      TelephoneNumberChangeProvider contract, ThemeProvider themeProvider) {
    // The arguments are passed in the same order they were received.
    instance.inject(layoutID, stringProvider, eventBusFacade, adapter, spannableFacade, viewModelFactory,
        newDelegate, contract, themeProvider);
  }
}
