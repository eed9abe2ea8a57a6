/*
 * Declares the Dagger Android subcomponent that injects ResetContainerActivity using the bindings
 * from ResetContainerActivityModule.
 */
package rogers.platform.feature.recovery.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;
import rogers.platform.feature.recovery.ui.reset.injection.modules.ResetContainerActivityModule;

@Subcomponent(modules = {ResetContainerActivityModule.class})
public interface ActivityBinderModule_ContributeResetContainerActivity$ResetContainerActivitySubcomponent extends AndroidInjector<ResetContainerActivity> {

    // Adds nothing; it inherits its seedInstance and build methods from AndroidInjector.Builder.
    @Subcomponent.Builder
    public static abstract class Builder extends AndroidInjector.Builder<ResetContainerActivity> {
    }
}
