/*
 * Declares the Dagger subcomponent that injects an OverageDetailsFragment, using bindings from
 * OverageDetailsFragmentModule. Its Builder, through AndroidInjector.Builder, takes the fragment
 * instance as a seed and builds the subcomponent that then injects that fragment.
 */
package rogers.platform.feature.usage.ui.overage.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.overage.overage.OverageDetailsFragment;
import rogers.platform.feature.usage.ui.overage.overage.injection.modules.OverageDetailsFragmentModule;

@Subcomponent(
    modules = OverageDetailsFragmentModule.class
)
public interface FragmentBinderModule_ContributeOverageDetailsFragment$OverageDetailsFragmentSubcomponent extends AndroidInjector<OverageDetailsFragment> {
  /**
   * Dagger implements this abstract builder, and the fragment passed to seedInstance becomes a
   * binding inside the subcomponent.
   */
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<OverageDetailsFragment>{

  }
}
