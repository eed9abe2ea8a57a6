/*
 * Declares the Dagger subcomponent that injects an OrderSummaryFragment, with
 * OrderSummaryFragmentModule providing the bindings it needs.
 */
package rogers.platform.feature.addon.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.OrderSummaryFragment;
import rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules.OrderSummaryFragmentModule;

@Subcomponent(
    modules = {
        OrderSummaryFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeOrderSummaryFragment$OrderSummaryFragmentSubcomponent extends AndroidInjector<OrderSummaryFragment> {
  // Builder that receives the OrderSummaryFragment as seed instance before the subcomponent is
  // created.
  @Subcomponent.Builder
  public abstract static class Builder extends AndroidInjector.Builder<OrderSummaryFragment> {
  }
}
