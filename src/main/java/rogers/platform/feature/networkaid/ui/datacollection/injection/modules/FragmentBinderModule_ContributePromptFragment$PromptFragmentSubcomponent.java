/*
 * Declares the injector subcomponent for PromptFragment, with PromptFragmentModule contributing
 * its bindings. Instances are obtained through the nested Builder, which extends
 * AndroidInjector.Builder for that fragment type.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment;
import rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules.PromptFragmentModule;

@Subcomponent(
        modules = {
                PromptFragmentModule.class
        }
)
public abstract interface FragmentBinderModule_ContributePromptFragment$PromptFragmentSubcomponent extends AndroidInjector<PromptFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PromptFragment> {
        public Builder() {
        }
    }
}
