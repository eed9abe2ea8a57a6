package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PreauthCreditFragment_MembersInjector implements MembersInjector<PreauthCreditFragment> {
  /**
   * Hands all five dependencies to the fragment through a single inject call, so the fragment
   * receives them together and never sees a partial set.
   */
  public static void injectInject(PreauthCreditFragment instance, ViewHolderAdapter adapter,
      PreauthCreditContract.Presenter presenter, StringProvider stringProvider, LanguageFacade languageFacade,
      EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade);
  }
}
