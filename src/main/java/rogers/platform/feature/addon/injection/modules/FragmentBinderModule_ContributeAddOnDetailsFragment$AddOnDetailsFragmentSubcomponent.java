/*
 * Declares the Dagger subcomponent that injects an AddOnDetailsFragment, installing
 * AddOnDetailsFragmentModule for the bindings that fragment needs.
 */
package rogers.platform.feature.addon.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.AddOnDetailsFragmentModule;

@Subcomponent(
    modules = {
        AddOnDetailsFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeAddOnDetailsFragment$AddOnDetailsFragmentSubcomponent extends AndroidInjector<AddOnDetailsFragment> {
  // Builder seeded with the fragment instance being injected, which becomes bound inside this
  // subcomponent.
  @Subcomponent.Builder
  public abstract static class Builder extends AndroidInjector.Builder<AddOnDetailsFragment> {
  }
}
