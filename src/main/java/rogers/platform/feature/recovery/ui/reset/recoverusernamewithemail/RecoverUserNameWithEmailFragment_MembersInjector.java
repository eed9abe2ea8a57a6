/*
 * Injects RecoverUserNameWithEmailFragment's dependencies only through the static injectInject.
 * That method forwards the presenter, the adapter and the event bus to the fragment's inject
 * method, in that order. The instance method injectMembers cannot be used.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class RecoverUserNameWithEmailFragment_MembersInjector implements MembersInjector<RecoverUserNameWithEmailFragment> {
  /**
   * Any caller that goes through the generic MembersInjector interface fails here with
   * UnsupportedOperationException.
   */
  @Override
  public void injectMembers(RecoverUserNameWithEmailFragment instance) {
    // Members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  /** 
   * Injects the fragment's dependencies through {@link RecoverUserNameWithEmailFragment#inject}.
   */
  public static void injectInject(RecoverUserNameWithEmailFragment receiver,
      RecoverUserNameWithEmailContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter,
      EventBusFacade eventBusFacade) {
    receiver.inject(presenter, viewHolderAdapter, eventBusFacade);
  }
}
