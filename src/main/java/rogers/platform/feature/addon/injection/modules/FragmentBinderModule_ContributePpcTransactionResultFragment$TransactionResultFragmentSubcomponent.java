/*
 * Declares the Dagger subcomponent that injects a TransactionResultFragment, installing
 * TransactionResultFragmentModule for its bindings.
 */
package rogers.platform.feature.addon.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
    modules = {
        TransactionResultFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributePpcTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
  // Builder seeded with the TransactionResultFragment being injected.
  @Subcomponent.Builder
  public abstract static class Builder extends AndroidInjector.Builder<TransactionResultFragment> {
  }
}
