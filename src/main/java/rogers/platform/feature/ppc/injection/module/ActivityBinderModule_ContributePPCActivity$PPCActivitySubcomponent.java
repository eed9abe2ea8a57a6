/*
 * Declares a Dagger Android subcomponent that injects a PPCActivity using the bindings from
 * PPCActivityModule. Its nested Builder lets the parent graph create one injector per activity
 * instance.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.activity.PPCActivity;
import rogers.platform.feature.ppc.presentation.ui.injection.PPCActivityModule;

@Subcomponent(
    modules = {PPCActivityModule.class}
)
public interface ActivityBinderModule_ContributePPCActivity$PPCActivitySubcomponent extends AndroidInjector<PPCActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PPCActivity> {}
}
