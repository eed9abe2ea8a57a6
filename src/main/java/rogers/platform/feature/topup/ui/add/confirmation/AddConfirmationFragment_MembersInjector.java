package rogers.platform.feature.topup.ui.add.confirmation;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Forwards the presenter, adapter and event bus straight to the fragment's inject method.
 */
public final class AddConfirmationFragment_MembersInjector implements MembersInjector<AddConfirmationFragment> {
  @Override
  public void injectMembers(AddConfirmationFragment instance) {
    // This injector holds no providers; values are passed in through injectInject.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects given values into given instance.
   */
  public static void injectInject(AddConfirmationFragment instance,
      AddConfirmationContract.Presenter presenter, ViewHolderAdapter adapter,
      EventBusFacade eventBus) {
    // Argument order must match the parameters of inject. Values are passed on as given, without
    // any checks.
    instance.inject(presenter, adapter, eventBus);
  }
}
