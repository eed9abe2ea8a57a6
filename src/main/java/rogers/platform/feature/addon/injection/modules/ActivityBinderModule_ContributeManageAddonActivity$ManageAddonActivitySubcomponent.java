/*
 * Declares the Dagger subcomponent that injects a ManageAddonActivity, installing
 * ManageAddonActivityModule so its bindings are reachable while the activity's members are filled
 * in.
 */
package rogers.platform.feature.addon.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonActivity;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.ManageAddonActivityModule;

@Subcomponent(
    modules = {
        ManageAddonActivityModule.class
    }
)
public interface ActivityBinderModule_ContributeManageAddonActivity$ManageAddonActivitySubcomponent extends AndroidInjector<ManageAddonActivity> {
  // Builder whose seed instance is the activity being injected, so that activity is bound inside
  // this subcomponent.
  @Subcomponent.Builder
  public abstract static class Builder extends AndroidInjector.Builder<ManageAddonActivity> {
  }
}
