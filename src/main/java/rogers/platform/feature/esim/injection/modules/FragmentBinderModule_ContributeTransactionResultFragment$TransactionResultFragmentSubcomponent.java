/*
 * Declares a Dagger subcomponent in this feature's module package that injects the shared
 * TransactionResultFragment with its own TransactionResultFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
    modules = {
        TransactionResultFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
  // The empty Builder takes seedInstance and build from AndroidInjector.Builder, so the seeded
  // fragment can be injected into TransactionResultFragmentModule's providers.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {
  }
}
