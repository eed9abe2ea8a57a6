/*
 * Declares a Dagger subcomponent that injects PpcTermsAndConditionsActivity using bindings from
 * PpcTermsAndConditionsActivityModule. Its Builder, inherited from AndroidInjector.Builder, is
 * handed the activity instance and then builds the injector that fills its fields.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcTermsAndConditionsActivity;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcTermsAndConditionsActivityModule;

@Subcomponent(
        modules = PpcTermsAndConditionsActivityModule.class
)
public interface ActivityBinderModule_ContributePpcTermsAndConditionsActivity$PpcTermsAndConditionsActivitySubcomponent extends AndroidInjector<PpcTermsAndConditionsActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<PpcTermsAndConditionsActivity> {}
}
