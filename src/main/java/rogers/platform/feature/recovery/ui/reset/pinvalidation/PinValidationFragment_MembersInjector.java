package rogers.platform.feature.recovery.ui.reset.pinvalidation;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PinValidationFragment_MembersInjector implements MembersInjector<PinValidationFragment> {

  /**
   * Passes both dependencies in a single call to the fragment's inject method instead of assigning
   * fields.
   */
  public static void injectInject(PinValidationFragment instance, PinValidationContract$Presenter presenter, ViewHolderAdapter viewHolderViewHolderAdapter) {
    instance.inject(presenter, viewHolderViewHolderAdapter);
  }
}
