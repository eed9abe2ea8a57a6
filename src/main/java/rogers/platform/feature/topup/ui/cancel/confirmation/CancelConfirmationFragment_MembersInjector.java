/*
 * Injects a CancelConfirmationFragment with a presenter and two ViewHolderAdapter values by
 * calling the fragment's inject method with objects taken from three providers.
 */
package rogers.platform.feature.topup.ui.cancel.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CancelConfirmationFragment_MembersInjector implements MembersInjector<CancelConfirmationFragment> {
  private final Provider<CancelConfirmationContract.Presenter> arg0Provider;

  private final Provider<ViewHolderAdapter> arg1Provider;

  /**
   * Has the same type as arg1Provider, so which adapter lands where depends only on its position
   * in the inject call.
   */
  private final Provider<ViewHolderAdapter> arg2Provider;

  public CancelConfirmationFragment_MembersInjector(
      Provider<CancelConfirmationContract.Presenter> arg0Provider,
      Provider<ViewHolderAdapter> arg1Provider, Provider<ViewHolderAdapter> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public void injectMembers(CancelConfirmationFragment instance) {
    injectInject(instance, arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static void injectInject(CancelConfirmationFragment instance,
      CancelConfirmationContract.Presenter presenter,
      ViewHolderAdapter adapter, ViewHolderAdapter adapter1) {
    // The adapter and adapter1 arguments follow the order of arg1Provider and arg2Provider, so
    // swapping those providers swaps the fragment's adapters.
    instance.inject(presenter, adapter, adapter1);
  }
}
