/*
 * Declares a Dagger subcomponent that injects a OneInstalmentFragment using the bindings of
 * OneInstalmentFragmentModule. Its Builder lets the AndroidInjector machinery create the
 * subcomponent seeded with the fragment instance being injected.
 */
package rogers.platform.feature.billing.ui.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment;
import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.OneInstalmentFragmentModule;

@Subcomponent(modules = OneInstalmentFragmentModule.class)
public abstract interface FragmentBinderModule_ContributePtpFragment$OneInstalmentFragmentSubcomponent extends AndroidInjector<OneInstalmentFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<OneInstalmentFragment> {}

}
