/*
 * Declares the subcomponent that injects a TransactionResultFragment using
 * TransactionResultFragmentModule; through its nested AndroidInjector.Builder, the fragment is
 * seeded first and the injector is built after.
 */
package rogers.platform.feature.billing.ui.paymentmethod.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
    modules = TransactionResultFragmentModule.class
)
public interface FragmentBinderModule_ContributePtpTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> { }
}
