/*
 * Dagger subcomponent that injects the shared TransactionResultFragment from the view package
 * using TransactionResultFragmentModule, as a child graph of the recovery component that installs
 * it.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
    modules = TransactionResultFragmentModule.class
)
public interface FragmentBinderModule_ContributeRecoveryTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {
  }
}
