/*
 * Declares the Dagger Android subcomponent that injects a TransactionResultFragment using bindings
 * from TransactionResultFragmentModule.
 */
package rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
    modules = TransactionResultFragmentModule.class
)
public interface FragmentBinderModule_ContributeSuspendedServiceTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
  /**
   * The builder receives the fragment instance being injected, which lets bindings in that module
   * depend on it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {
  }
}
