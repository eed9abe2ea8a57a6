/*
 * Declares the injector subcomponent for PermissionsFragment, whose bindings come from
 * PermissionsFragmentModule. Its nested Builder extends AndroidInjector.Builder and is the means
 * shown for obtaining this subcomponent for a specific fragment instance.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragment;
import rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules.PermissionsFragmentModule;

@Subcomponent(
        modules = {
                PermissionsFragmentModule.class
        }
)
public abstract interface FragmentBinderModule_ContributePermissionsFragment$PermissionsFragmentSubcomponent extends AndroidInjector<PermissionsFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PermissionsFragment> {
        public Builder() {
        }
    }
}
