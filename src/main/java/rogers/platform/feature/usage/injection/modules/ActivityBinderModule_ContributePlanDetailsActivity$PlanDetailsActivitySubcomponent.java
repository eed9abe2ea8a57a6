/*
 * Declares a Dagger subcomponent that injects PlanDetailsActivity from PlanDetailsActivityModule
 * bindings. The inherited AndroidInjector.Builder receives the activity instance and produces the
 * injector for it.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.plandetails.PlanDetailsActivity;
import rogers.platform.feature.usage.ui.plandetails.injection.modules.PlanDetailsActivityModule;

@Subcomponent(
        modules = PlanDetailsActivityModule.class
)
public interface ActivityBinderModule_ContributePlanDetailsActivity$PlanDetailsActivitySubcomponent extends AndroidInjector<PlanDetailsActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<PlanDetailsActivity> {}
}
