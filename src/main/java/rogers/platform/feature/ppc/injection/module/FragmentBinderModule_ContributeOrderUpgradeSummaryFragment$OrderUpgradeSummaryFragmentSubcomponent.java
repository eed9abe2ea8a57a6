/*
 * Wires OrderUpgradeSummaryFragment into Dagger Android through a subcomponent built for each
 * fragment instance, using bindings from OrderUpgradeSummaryFragmentModule. The nested Builder is
 * seeded with the fragment before build() returns the injector that populates its injectable
 * members.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.OrderUpgradeSummaryFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.OrderUpgradeSummaryFragmentModule;

/** Subcomponent to inject fragment {@link OrderUpgradeSummaryFragment}. */
@Subcomponent(modules = {OrderUpgradeSummaryFragmentModule.class})
public interface FragmentBinderModule_ContributeOrderUpgradeSummaryFragment$OrderUpgradeSummaryFragmentSubcomponent extends AndroidInjector<OrderUpgradeSummaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderUpgradeSummaryFragment> {}
}
