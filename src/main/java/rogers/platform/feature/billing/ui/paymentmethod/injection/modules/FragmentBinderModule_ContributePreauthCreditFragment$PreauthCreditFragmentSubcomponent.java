/*
 * Declares the subcomponent that injects a PreauthCreditFragment from PreauthCreditFragmentModule;
 * the nested Builder extends AndroidInjector.Builder, taking the fragment instance first and then
 * building the injector.
 */
package rogers.platform.feature.billing.ui.paymentmethod.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditFragment;
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.injection.modules.PreauthCreditFragmentModule;

@Subcomponent(
    modules = PreauthCreditFragmentModule.class
)
public interface FragmentBinderModule_ContributePreauthCreditFragment$PreauthCreditFragmentSubcomponent extends AndroidInjector<PreauthCreditFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PreauthCreditFragment> { }
}
