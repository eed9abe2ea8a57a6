package rogers.platform.feature.billing.ui.makepayment.paymentdetails;

import dagger.MembersInjector;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentDetailsFragment_MembersInjector implements MembersInjector<PaymentDetailsFragment> {
  /**
   * Hands all five dependencies to the fragment in a single inject call. The argument order must
   * match the inject signature exactly.
   */
  public static void injectInject(PaymentDetailsFragment instance,
      ViewHolderAdapter adapter, PaymentDetailsContract$Presenter presenter,
      StringProvider stringProvider, LanguageFacade languageFacade,
      EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, stringProvider, languageFacade, eventBusFacade);
  }
}
