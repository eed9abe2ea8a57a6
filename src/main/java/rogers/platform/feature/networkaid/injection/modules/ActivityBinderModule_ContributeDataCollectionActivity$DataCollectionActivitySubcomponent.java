/*
 * Declares the injector subcomponent that injects a DataCollectionActivity, with
 * DataCollectionActivityModule supplying its bindings; its nested abstract Builder extends
 * AndroidInjector.Builder and is how a subcomponent instance is obtained for a given activity.
 */
package rogers.platform.feature.networkaid.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.networkaid.ui.datacollection.DataCollectionActivity;
import rogers.platform.feature.networkaid.ui.datacollection.injection.modules.DataCollectionActivityModule;

@Subcomponent(
        modules = {
                DataCollectionActivityModule.class
        }
)
public abstract interface ActivityBinderModule_ContributeDataCollectionActivity$DataCollectionActivitySubcomponent extends AndroidInjector<DataCollectionActivity> {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DataCollectionActivity> {
        public Builder() {
        }
    }
}
