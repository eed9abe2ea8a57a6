/*
 * Declares a Dagger subcomponent that injects TransactionResultFragment, using a module imported
 * from the shared view transaction package rather than this one; the inherited builder is seeded
 * with the fragment.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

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
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {
  }
}
