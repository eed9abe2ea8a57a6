/*
 * Declares a Dagger subcomponent for injecting a ViewDetailsTransactionResultFragment, from the
 * billing viewdetailstransaction package, using ViewDetailsTransactionResultFragmentModule. The
 * nested Builder extends AndroidInjector.Builder and binds the fragment instance, so the module's
 * providers can depend on that fragment.
 */
package rogers.platform.feature.billing.ui.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment;
import rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules.ViewDetailsTransactionResultFragmentModule;

@Subcomponent(modules = ViewDetailsTransactionResultFragmentModule.class)
public abstract interface FragmentBinderModule_ContributePtpViewDetailsTransactionResultFragment$ViewDetailsTransactionResultFragmentSubcomponent extends AndroidInjector<ViewDetailsTransactionResultFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ViewDetailsTransactionResultFragment> {}

}
