/*
 * Declares the Dagger subcomponent used to inject a ConfirmationFragment, with
 * ConfirmationFragmentModule supplying its bindings.
 */
package rogers.platform.feature.addon.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ConfirmationFragment;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ConfirmationFragmentModule;

@Subcomponent(
    modules = {
        ConfirmationFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeConfirmationFragment$ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
  // Builder that takes the ConfirmationFragment as its seed instance before the subcomponent is
  // built.
  @Subcomponent.Builder
  public abstract static class Builder extends AndroidInjector.Builder<ConfirmationFragment> {
  }
}
