/*
 * Declares the subcomponent that injects MultilineComparePlansFragment with
 * MultilineComparePlansFragmentModule's bindings. The fragment given to the builder becomes
 * available to that module, and the built injector fills its fields.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules.MultilineComparePlansFragmentModule;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansFragment;

@Subcomponent(
   modules = {MultilineComparePlansFragmentModule.class}
)
public interface FragmentBinderModule_ContributeMultilineComparePlansFragment$MultilineComparePlansFragmentSubcomponent extends AndroidInjector<MultilineComparePlansFragment> {
   // Needs no members of its own; the inherited create seeds the fragment and then calls build.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<MultilineComparePlansFragment> {
   }
}
