/*
 * Places a ViewModelProvider.Factory into a PPCCtnSelectorBottomSheetFragment. The factory is set
 * with a direct field write, so it must be injected before the fragment asks for its view model.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class PPCCtnSelectorBottomSheetFragment_MembersInjector implements
    MembersInjector<PPCCtnSelectorBottomSheetFragment> {
  @Override
  public void injectMembers(PPCCtnSelectorBottomSheetFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectViewModelFactory(PPCCtnSelectorBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
