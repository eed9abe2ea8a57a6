/*
 * Gives a FindAccountNumberFragment its presenter and view holder adapter through a static call,
 * since injectMembers is not supported.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class FindAccountNumberFragment_MembersInjector implements MembersInjector<FindAccountNumberFragment> {
  @Override
  public void injectMembers(FindAccountNumberFragment instance) {
    // This injector holds no providers; members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  /**
   * Passes both values straight to the fragment's inject method, presenter first, without null
   * checks.
   */
  public static void injectInject(FindAccountNumberFragment instance, FindAccountNumberContract.Presenter presenter,
      ViewHolderAdapter viewHolderAdapter) {
    instance.inject(presenter, viewHolderAdapter);
  }
}
