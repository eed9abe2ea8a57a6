package rogers.platform.feature.billing.ui.ptp.ptp.second.installment;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TwoInstalmentPtpFragment_MembersInjector implements MembersInjector<TwoInstalmentPtpFragment> {
  /**
   * Passes all six dependencies to the fragment in one inject call, so the fragment receives them
   * together instead of through separate field setters.
   */
  public static void injectInject(TwoInstalmentPtpFragment instance, ViewHolderAdapter adapter,
      TwoInstalmentPtpContract.Presenter presenter, StringProvider stringProvider,
      LanguageFacade languageFacade, EventBusFacade eventBusFacade,
      SpannableFacade spannableFacade) {
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade,
        spannableFacade);
  }
}
