/*
 * Declares the Dagger subcomponent that injects a DataBytesHistoryFragment, using
 * DataBytesHistoryFragmentModule for its bindings.
 */
package rogers.platform.feature.databytes.ui.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment;
import rogers.platform.feature.databytes.ui.databytes.history.injection.modules.DataBytesHistoryFragmentModule;

@Subcomponent(
    modules = DataBytesHistoryFragmentModule.class
)
public interface FragmentBinderModule_ContributeDataBytesHistoryFragment$DataBytesHistoryFragmentSubcomponent extends AndroidInjector<DataBytesHistoryFragment> {
  /**
   * The inherited create seeds the fragment instance and then builds, so module bindings may
   * depend on that fragment.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DataBytesHistoryFragment> {
  }
}
