/*
 * Declares the Dagger subcomponent that injects a DataBytesLearnMoreFragment, configured only by
 * DataBytesLearnMoreFragmentModule.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment;
import rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules.DataBytesLearnMoreFragmentModule;

@Subcomponent(
    modules = DataBytesLearnMoreFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesLearnMoreFragment$DataBytesLearnMoreFragmentSubcomponent extends AndroidInjector<DataBytesLearnMoreFragment> {
  /**
   * Calling the inherited create(fragment) seeds that fragment, then builds the AndroidInjector
   * that injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesLearnMoreFragment> {
  }
}
