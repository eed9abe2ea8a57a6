package rogers.platform.feature.usage.ui.phone;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  /**
   * Three dependencies go in through the fragment's own inject method in a single call.
   */
  public static void injectInject(PhoneFragment instance, ViewHolderAdapter viewHolderAdapter,
      PhoneContract$Presenter presenter, EventBusFacade eventBusFacade) {
    instance.inject(viewHolderAdapter, presenter, eventBusFacade);
  }

  /**
   * brazeFacade is written straight to the field, so that field has to stay visible to this
   * package.
   */
  public static void injectBrazeFacade(PhoneFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }
}
