/*
 * Declares the subcomponent that injects the shared TransactionResultFragment with
 * TransactionResultFragmentModule for the PPC flow. The builder seeds the fragment, and the built
 * injector fills it.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.view.ui.transaction.TransactionResultFragment;
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule;

@Subcomponent(
   modules = {TransactionResultFragmentModule.class}
)
public interface FragmentBinderModule_ContributePpcTransactionResultFragment$TransactionResultFragmentSubcomponent extends AndroidInjector<TransactionResultFragment> {
   // The inherited create seeds the fragment and then builds.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<TransactionResultFragment> {
   }
}
