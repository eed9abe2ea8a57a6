package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Hands all four dependencies to the fragment through its single inject method rather than by
 * field assignment.
 */
public final class PreauthChequingFragment_MembersInjector implements MembersInjector<PreauthChequingFragment> {
  /**
   * Injects the dependencies that have been supplied by the Dagger module.
   *
   * @param instance the instance of the target class.
   * @param presenter dependency to be supplied to the target class method.
   * @param viewHolderAdapter dependency to be supplied to the target class method.
   * @param interactor dependency to be supplied to the target class method.
   * @param eventBusFacade dependency to be supplied to the target class method.
   */
  public static void injectInject(PreauthChequingFragment instance,
      PreauthChequingContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter,
      PreauthChequingContract.Interactor interactor, EventBusFacade eventBusFacade) {
    // Arguments are passed by position in the order inject declares them, so reordering the
    // parameters here must be matched there.
    instance.inject(presenter, viewHolderAdapter, interactor, eventBusFacade);
  }

  @Override
  public void injectMembers(PreauthChequingFragment instance) {
    injectInject(instance, null, null, null, null);
  }
}
