/*
 * Declares a Dagger subcomponent that injects a TwoInstalmentPtpFragment with the bindings from
 * TwoInstalmentPtpFragmentModule. The nested Builder extends AndroidInjector.Builder, which seeds
 * the subcomponent with the fragment it will inject.
 */
package rogers.platform.feature.billing.ui.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.ptp.ptp.injection.modules.TwoInstalmentPtpFragmentModule;
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment;

@Subcomponent(modules = TwoInstalmentPtpFragmentModule.class)
public abstract interface FragmentBinderModule_ContributeSecondInstallmentPtpFragment$TwoInstalmentPtpFragmentSubcomponent extends AndroidInjector<TwoInstalmentPtpFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TwoInstalmentPtpFragment> {}

}
