/*
 * Declares the Dagger subcomponent that injects a MultiPtpViewDetailsFragment using the bindings
 * of MultiPtpViewDetailsFragmentModule; its nested Builder, inherited from
 * AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsFragment;
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules.MultiPtpViewDetailsFragmentModule;

@Subcomponent(
  modules = {
    MultiPtpViewDetailsFragmentModule.class
  }
)
public interface MultiPtpViewDetailsFragmentBinderModule_ContributeMultiPtpViewDetailsFragment$MultiPtpViewDetailsFragmentSubcomponent extends AndroidInjector<MultiPtpViewDetailsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MultiPtpViewDetailsFragment> {
  }
}
