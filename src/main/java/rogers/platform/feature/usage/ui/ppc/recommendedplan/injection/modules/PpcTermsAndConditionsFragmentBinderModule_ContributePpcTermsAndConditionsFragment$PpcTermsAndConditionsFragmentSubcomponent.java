/*
 * Declares the subcomponent that injects PpcTermsAndConditionsFragment with
 * PpcTermsAndConditionsFragmentModule's bindings. The builder seeds the fragment, and the
 * resulting injector fills that fragment's fields.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragment;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules.PpcTermsAndConditionsFragmentModule;

@Subcomponent(
   modules = {PpcTermsAndConditionsFragmentModule.class}
)
public interface PpcTermsAndConditionsFragmentBinderModule_ContributePpcTermsAndConditionsFragment$PpcTermsAndConditionsFragmentSubcomponent extends AndroidInjector<PpcTermsAndConditionsFragment> {
   // Empty because seeding and building come from AndroidInjector.Builder.
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<PpcTermsAndConditionsFragment> {
   }
}
