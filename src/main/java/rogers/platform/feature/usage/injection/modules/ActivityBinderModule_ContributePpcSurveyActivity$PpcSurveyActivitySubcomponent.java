/*
 * Declares a Dagger subcomponent that injects PpcSurveyActivity from PpcSurveyActivityModule
 * bindings. Its Builder extends AndroidInjector.Builder, which receives the activity instance and
 * builds the matching injector.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcSurveyActivity;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcSurveyActivityModule;

@Subcomponent(
        modules = PpcSurveyActivityModule.class
)
public interface ActivityBinderModule_ContributePpcSurveyActivity$PpcSurveyActivitySubcomponent extends AndroidInjector<PpcSurveyActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<PpcSurveyActivity> {}
}
