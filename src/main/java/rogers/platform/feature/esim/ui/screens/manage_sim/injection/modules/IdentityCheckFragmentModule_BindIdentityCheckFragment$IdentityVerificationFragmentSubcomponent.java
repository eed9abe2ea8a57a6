/*
 * Declares the dagger.android subcomponent that injects an IdentityVerificationFragment. Its
 * nested Builder extends AndroidInjector.Builder, which takes the fragment instance to build the
 * injector for it.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.IdentityVerification.IdentityVerificationFragment;

@Subcomponent
public interface IdentityCheckFragmentModule_BindIdentityCheckFragment$IdentityVerificationFragmentSubcomponent extends AndroidInjector<IdentityVerificationFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<IdentityVerificationFragment> {
  }
}
