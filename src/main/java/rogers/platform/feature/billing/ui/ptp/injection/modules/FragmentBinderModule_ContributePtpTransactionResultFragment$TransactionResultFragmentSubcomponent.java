/*
 * Declares a Dagger subcomponent that injects a TransactionResultFragment from the shared view
 * layer with TransactionResultFragmentModule's bindings. Its Builder lets AndroidInjector create
 * the subcomponent bound to the fragment being injected.
 */
package rogers.platform.feature.billing.ui.ptp.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(modules = TransactionResultFragmentModule.class)
public abstract interface FragmentBinderModule_ContributePtpTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {}

}
