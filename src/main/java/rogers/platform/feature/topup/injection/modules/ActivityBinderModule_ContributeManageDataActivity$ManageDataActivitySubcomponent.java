/*
 * Declares the Dagger subcomponent that injects a ManageDataActivity from the bindings in
 * ManageDataActivityModule; its nested AndroidInjector.Builder is how the parent graph obtains an
 * injector for a given activity.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.manage.ManageDataActivity;
import rogers.platform.feature.topup.ui.manage.injection.modules.ManageDataActivityModule;

@Subcomponent(
    modules = {
        ManageDataActivityModule.class
    }
)
public interface ActivityBinderModule_ContributeManageDataActivity$ManageDataActivitySubcomponent extends AndroidInjector<ManageDataActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ManageDataActivity> {
  }
}
