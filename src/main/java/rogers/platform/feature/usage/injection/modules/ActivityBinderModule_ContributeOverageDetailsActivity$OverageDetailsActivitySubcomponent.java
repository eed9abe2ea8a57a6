/*
 * Declares a Dagger subcomponent that injects OverageDetailsActivity using bindings from
 * OverageDetailsActivituModule. Its Builder, inherited from AndroidInjector.Builder, takes the
 * activity instance and builds the injector.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.overage.OverageDetailsActivity;
import rogers.platform.feature.usage.ui.overage.injection.modules.OverageDetailsActivituModule;

@Subcomponent(
        modules = OverageDetailsActivituModule.class
)
public interface ActivityBinderModule_ContributeOverageDetailsActivity$OverageDetailsActivitySubcomponent extends AndroidInjector<OverageDetailsActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<OverageDetailsActivity> {}
}
