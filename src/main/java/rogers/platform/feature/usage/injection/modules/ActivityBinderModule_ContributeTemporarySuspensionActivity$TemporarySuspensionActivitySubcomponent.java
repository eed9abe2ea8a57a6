/*
 * Declares a Dagger subcomponent that injects TemporarySuspensionActivity using bindings from
 * TemporarySuspensionActivityModule. Its Builder extends AndroidInjector.Builder, so it receives
 * the activity instance and then builds the injector that supplies that activity's dependencies.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.plan.temporarysuspension.TemporarySuspensionActivity;
import rogers.platform.feature.usage.ui.plan.temporarysuspension.injection.modules.TemporarySuspensionActivityModule;

@Subcomponent(
        modules = TemporarySuspensionActivityModule.class
)
public interface ActivityBinderModule_ContributeTemporarySuspensionActivity$TemporarySuspensionActivitySubcomponent extends AndroidInjector<TemporarySuspensionActivity> {
    @Subcomponent.Builder
    abstract
    class Builder extends AndroidInjector.Builder<TemporarySuspensionActivity> {}
}
