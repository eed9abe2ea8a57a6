/*
 * Declares the Dagger subcomponent that injects a DataBytesCountdownFragment, with
 * DataBytesCountdownFragmentModule as its single module.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment;
import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule;

@Subcomponent(
    modules = DataBytesCountdownFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesCountdownFragment$DataBytesCountdownFragmentSubcomponent extends AndroidInjector<DataBytesCountdownFragment> {
  /**
   * The fragment passed to the inherited create is seeded first, then build returns the injector
   * for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesCountdownFragment> {
  }
}
