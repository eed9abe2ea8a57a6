/*
 * Declares the Dagger subcomponent that injects a CancelDataActivity from the bindings in
 * CancelDataActivityModule; its nested AndroidInjector.Builder is how the parent graph obtains an
 * injector for a given activity.
 */
package rogers.platform.feature.topup.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.cancel.CancelDataActivity;
import rogers.platform.feature.topup.ui.cancel.injection.modules.CancelDataActivityModule;

@Subcomponent(
    modules = {
        CancelDataActivityModule.class
    }
)
public interface ActivityBinderModule_ContributeCancelDataActivity$CancelDataActivitySubcomponent extends AndroidInjector<CancelDataActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CancelDataActivity> {
  }
}
