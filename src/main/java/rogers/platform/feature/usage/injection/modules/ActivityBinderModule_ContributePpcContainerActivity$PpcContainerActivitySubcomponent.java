/*
 * Declares a Dagger subcomponent that injects a PpcContainerActivity using bindings from
 * PpcContainerActivityModule; dagger.android generates its implementation.
 */
package rogers.platform.feature.usage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.injection.modules.PpcContainerActivityModule;

@Subcomponent(
    modules = {
        PpcContainerActivityModule.class
    }
)
public interface ActivityBinderModule_ContributePpcContainerActivity$PpcContainerActivitySubcomponent extends AndroidInjector<PpcContainerActivity> {

  // The activity is passed to seedInstance before build() creates the subcomponent.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PpcContainerActivity> {}
}
