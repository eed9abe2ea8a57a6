/*
 * Provides a subcomponent for each OrderConfirmationFragment instance, adding bindings from
 * OrderConfirmationFragmentModule. The nested Builder receives the fragment as seed data and then
 * builds the AndroidInjector that fills its injectable fields, such as the event bus.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.OrderConfirmationFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.OrderConfirmationFragmentModule;

/**
 * Subcomponent to inject fragment {@link OrderConfirmationFragment}.
 */
@Subcomponent(modules = { OrderConfirmationFragmentModule.class })
public interface FragmentBinderModule_ContributePPCOrderConfirmationFragment$OrderConfirmationFragmentSubcomponent extends AndroidInjector<OrderConfirmationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderConfirmationFragment> {}
}
