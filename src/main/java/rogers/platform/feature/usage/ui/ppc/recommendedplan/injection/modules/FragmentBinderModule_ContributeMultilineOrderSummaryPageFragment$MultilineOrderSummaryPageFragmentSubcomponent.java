/*
 * Declares the subcomponent that injects MultilineOrderSummaryPageFragment with the bindings of
 * MultilineOrderSummaryPageFragmentModule. The fragment passed to the builder is seeded first,
 * then the built injector fills that fragment's fields.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules.MultilineOrderSummaryPageFragmentModule;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragment;

@Subcomponent(
   modules = {MultilineOrderSummaryPageFragmentModule.class}
)
public interface FragmentBinderModule_ContributeMultilineOrderSummaryPageFragment$MultilineOrderSummaryPageFragmentSubcomponent extends AndroidInjector<MultilineOrderSummaryPageFragment> {
   // Empty by design; the seed and build steps come from AndroidInjector.Builder.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<MultilineOrderSummaryPageFragment> {
   }
}
