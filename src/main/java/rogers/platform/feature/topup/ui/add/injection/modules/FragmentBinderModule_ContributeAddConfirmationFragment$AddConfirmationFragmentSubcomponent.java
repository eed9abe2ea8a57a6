/*
 * Declares a subcomponent that injects an AddConfirmationFragment using
 * AddConfirmationFragmentModule. Its builder seeds the fragment instance, which becomes the
 * AddConfirmationFragment binding that the module's factories resolve.
 */
package rogers.platform.feature.topup.ui.add.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.add.confirmation.AddConfirmationFragment;
import rogers.platform.feature.topup.ui.add.confirmation.injection.modules.AddConfirmationFragmentModule;

@Subcomponent(modules = AddConfirmationFragmentModule.class)
public interface FragmentBinderModule_ContributeAddConfirmationFragment$AddConfirmationFragmentSubcomponent extends AndroidInjector<AddConfirmationFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AddConfirmationFragment> {
  }
}
