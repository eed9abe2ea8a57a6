/*
 * Declares the Dagger subcomponent that injects an AddDataActivity using the bindings in
 * AddDataActivityModule; the parent graph uses its nested Builder, an AndroidInjector.Builder, to
 * get an injector for a given activity.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.add.AddDataActivity;
import rogers.platform.feature.topup.ui.add.injection.modules.AddDataActivityModule;

@Subcomponent(
    modules = {
        AddDataActivityModule.class
    }
)
public interface ActivityBinderModule_ContributeAddDataActivity$AddDataActivitySubcomponent extends AndroidInjector<AddDataActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AddDataActivity> {
  }
}
