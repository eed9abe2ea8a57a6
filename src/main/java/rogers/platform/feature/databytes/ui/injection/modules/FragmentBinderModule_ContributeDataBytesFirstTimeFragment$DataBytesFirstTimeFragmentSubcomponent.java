/*
 * Declares the Dagger subcomponent that injects a DataBytesFirstTimeFragment, drawing bindings
 * from DataBytesFirstTimeFragmentModule.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.firsttime.DataBytesFirstTimeFragment;
import rogers.platform.feature.databytes.ui.databytes.firsttime.injection.modules.DataBytesFirstTimeFragmentModule;

@Subcomponent(
    modules = DataBytesFirstTimeFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesFirstTimeFragment$DataBytesFirstTimeFragmentSubcomponent extends AndroidInjector<DataBytesFirstTimeFragment> {
  /**
   * Inherits seedInstance and build from AndroidInjector.Builder; create(fragment) performs both
   * in that order.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesFirstTimeFragment> {
  }
}
