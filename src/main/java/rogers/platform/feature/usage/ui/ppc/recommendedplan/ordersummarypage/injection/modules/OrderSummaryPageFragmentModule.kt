/*
 * Registers the single-line order summary screen with Dagger. The fragment is bound as both the
 * generic Fragment and the OrderSummaryPageContract.View, and the interactor, presenter and router
 * implementations are bound to their contract types. The nested ProviderModule does not construct
 * anything itself. It forwards to a Delegate that the host graph supplies, getting a style
 * resource id and a ViewHolderAdapter built for the injected fragment.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPagePresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [OrderSummaryPageFragmentModule.ProviderModule::class])
internal abstract class OrderSummaryPageFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OrderSummaryPageFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: OrderSummaryPageInteractor): OrderSummaryPageContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: OrderSummaryPagePresenter): OrderSummaryPageContract.Presenter

    @Binds
    abstract fun bindRouter(router: OrderSummaryPageRouter): OrderSummaryPageContract.Router

    /**
     * Because this uses the same fragment binding as bindFragment, the View and the Fragment are
     * one object.
     */
    @Binds
    abstract fun bindView(fragment: OrderSummaryPageFragment): OrderSummaryPageContract.View

    interface Delegate {

        fun provideOrderSummaryPageFragmentAdapter(fragment: OrderSummaryPageFragment): ViewHolderAdapter

        /**
         * The value is checked by lint as a style resource id. Dagger only sees it as a raw Int.
         */
        @StyleRes
        fun provideOrderSummaryPageFragmentStyle(): Int

    }

    @Module
    internal class ProviderModule {

        @Provides
        fun provideOrderSummaryPageFragmentStyle(delegate: Delegate) =
                delegate.provideOrderSummaryPageFragmentStyle()

        /**
         * The fragment is a parameter here only so it can be handed to the delegate. Each
         * injection calls the delegate again, because this provider has no scope annotation.
         */
        @Provides
        fun provideViewHolderAdapter(
                fragment: OrderSummaryPageFragment,
                delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideOrderSummaryPageFragmentAdapter(fragment)
        }

    }

}
