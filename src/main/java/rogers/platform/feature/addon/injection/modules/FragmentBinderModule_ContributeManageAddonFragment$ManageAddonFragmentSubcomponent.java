/*
 * Declares the Dagger subcomponent that injects a ManageAddonFragment, installing
 * ManageAddonFragmentModule for its bindings.
 */
package rogers.platform.feature.addon.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ManageAddonFragment;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ManageAddonFragmentModule;

@Subcomponent(
    modules = {
        ManageAddonFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeManageAddonFragment$ManageAddonFragmentSubcomponent extends AndroidInjector<ManageAddonFragment> {
  // Builder seeded with the ManageAddonFragment to inject, which is then bound in this
  // subcomponent.
  @Subcomponent.Builder
  public abstract static class Builder extends AndroidInjector.Builder<ManageAddonFragment> {
  }
}
