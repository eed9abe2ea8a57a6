/*
 * Declares the subcomponent that injects OrderSummaryPageFragment with
 * OrderSummaryPageFragmentModule's bindings. The builder seeds the fragment instance, and the
 * injector it builds then fills that same fragment.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragment;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.OrderSummaryPageFragmentModule;

@Subcomponent(
   modules = {OrderSummaryPageFragmentModule.class}
)
public interface FragmentBinderModule_ContributeOrderSummaryPageFragment$OrderSummaryPageFragmentSubcomponent extends AndroidInjector<OrderSummaryPageFragment> {
   // Inherits seedInstance and build, so no members are declared.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<OrderSummaryPageFragment> {
   }
}
