/*
 * Wires the order summary fragment into Dagger. It exposes OrderSummaryFragment wherever a plain
 * Fragment is injected, takes the fragment's style resource from a Delegate that the surrounding
 * graph must supply, and builds the list adapter. The adapter maps view-type ids to view holders,
 * and holders that need the fragment receive the same injected instance. ProviderModule is pulled
 * in through includes, so installing the outer module brings in both the binding and the
 * providers.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.addon.R
import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.OrderSummaryFragment
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.DataRowViewHolder
import rogers.platform.view.adapter.common.TextViewHolder
import rogers.platform.view.adapter.common.compose.ComposeViewItemViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

@Module (includes = [OrderSummaryFragmentModule.ProviderModule::class])
abstract class OrderSummaryFragmentModule {

    // Only aliases the type: any request for Fragment in this graph gets the injected
    // OrderSummaryFragment, and no code runs here.
    @Binds
    abstract fun bindFragment(fragment: OrderSummaryFragment): Fragment

    // Some other module must bind an implementation of this interface, or Dagger fails to build
    // the graph.
    interface Delegate {
        @StyleRes
        fun provideOrderSummaryFragmentStyle(): Int
    }

    // The providers sit in a nested concrete class because an abstract module cannot hold instance
    // @Provides methods.
    @Module
    class ProviderModule {
        @Provides
        fun provideOrderSummaryFragmentStyle(delegate: Delegate) = delegate.provideOrderSummaryFragmentStyle()

        @Provides
        fun provideOrderSummaryFragmentAdapter(orderSummaryFragment: OrderSummaryFragment) = ViewHolderAdapter().apply {
                    // The shared holders are registered first, then the feature-specific view
                    // types are added on top.
                    registerCommonViewHolders()
                    registerViewHolder(R.id.adapter_view_type_text) {
                        TextViewHolder(it)
                    }
                    registerViewHolder(R.id.adapter_view_type_button_primary) {
                        // The button, data-row and compose holders are given the fragment, so they
                        // keep a reference to it; the text holder is not.
                        ButtonViewHolder(it, orderSummaryFragment)
                    }
                    registerViewHolder(R.id.adapter_view_type_data_row) {
                        DataRowViewHolder(it, orderSummaryFragment)
                    }
            registerViewHolder(R.id.adapter_view_type_compose_view) {
                ComposeViewItemViewHolder(it, orderSummaryFragment)
            }
                }
    }
}
