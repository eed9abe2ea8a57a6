/*
 * Declares the subcomponent that injects an AccessoriesDetailsFragment using the bindings from
 * AccessoriesDetailsFragmentModule.
 */
package rogers.platform.feature.usage.ui.accessories.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment;
import rogers.platform.feature.usage.ui.accessories.details.injection.modules.AccessoriesDetailsFragmentModule;

@Subcomponent(modules = {AccessoriesDetailsFragmentModule.class})
public interface FragmentBinderModule_ContributeAccessoriesDetailsFragment$AccessoriesDetailsFragmentSubcomponent extends AndroidInjector<AccessoriesDetailsFragment> {


        // AndroidInjector.Builder receives the fragment instance and binds it inside this
        // subcomponent, so bindings such as the adapter factory's fragment provider can be
        // satisfied.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AccessoriesDetailsFragment> {
        }
}
