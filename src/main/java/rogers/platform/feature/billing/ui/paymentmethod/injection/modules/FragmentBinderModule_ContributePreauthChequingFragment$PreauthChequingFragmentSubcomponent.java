/*
 * Declares the subcomponent that injects a PreauthChequingFragment using
 * PreauthChequingFragmentModule; the nested Builder extends AndroidInjector.Builder, so it takes
 * the fragment as its seed instance before building the injector.
 */
package rogers.platform.feature.billing.ui.paymentmethod.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment;
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules.PreauthChequingFragmentModule;

@Subcomponent(
    modules = PreauthChequingFragmentModule.class
)
public interface FragmentBinderModule_ContributePreauthChequingFragment$PreauthChequingFragmentSubcomponent extends AndroidInjector<PreauthChequingFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PreauthChequingFragment> { }
}
