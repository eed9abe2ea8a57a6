/*
 * Places a StringProvider and a ViewModelProvider.Factory into a PpcBottomSheetAlertFragment. Each
 * static setter writes one field directly and depends on nothing else, so their order does not
 * matter.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;

public final class PpcBottomSheetAlertFragment_MembersInjector implements MembersInjector<PpcBottomSheetAlertFragment> {
  @Override
  public void injectMembers(PpcBottomSheetAlertFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectStringProvider(PpcBottomSheetAlertFragment instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * The factory must be set before the fragment builds its view model, since nothing else in this
   * class supplies one.
   */
  public static void injectViewModelFactory(PpcBottomSheetAlertFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
