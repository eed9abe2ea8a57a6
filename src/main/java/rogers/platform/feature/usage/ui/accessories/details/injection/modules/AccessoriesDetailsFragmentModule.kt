/*
 * Dagger wiring for the accessories details screen. It binds the fragment, interactor, presenter,
 * router and view contract to their concrete classes. The style resource and the view-holder
 * adapter come from a Delegate, which the enclosing graph has to provide. Those two instance
 * @Provides methods sit in the nested ProviderModule, which is pulled in through includes, because
 * the outer module is abstract.
 */
package rogers.platform.feature.usage.ui.accessories.details.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsContract
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsInteractor
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsPresenter
import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

import unnamed.ScreenPresenter
import unnamed.AccessoriesDetailsRouterContract

@Module(includes = [AccessoriesDetailsFragmentModule.ProviderModule::class])
abstract class AccessoriesDetailsFragmentModule {
    @Module
    class ProviderModule {
        /**
         * This is an unqualified Int binding, so any other unqualified Int in the same component
         * would clash with it.
         */
        @Provides
        fun provideAccessoriesDetailsFragmentStyle(delegate: Delegate): Int =
            delegate.provideAccessoriesDetailsFragmentStyle()

        /**
         * The delegate gets the injected fragment, so each fragment instance gets its own adapter.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: AccessoriesDetailsFragment,
            delegate: Delegate
        ): ViewHolderAdapter =
            delegate.provideAccessoriesDetailsFragmentAdapter(fragment)
    }

    /**
     * No implementation appears here; without a Delegate binding in the graph, both providers
     * above fail to resolve at compile time.
     */
    interface Delegate {
        @StyleRes
        fun provideAccessoriesDetailsFragmentStyle(): Int
        fun provideAccessoriesDetailsFragmentAdapter(fragment: AccessoriesDetailsFragment): ViewHolderAdapter
    }

    @Binds
    abstract fun bindFragment(fragment: AccessoriesDetailsFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: AccessoriesDetailsInteractor): AccessoriesDetailsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: AccessoriesDetailsPresenter): ScreenPresenter

    @Binds
    abstract fun bindRouter(router: AccessoriesDetailsRouter): AccessoriesDetailsRouterContract

    /**
     * The one fragment instance fills three roles: Fragment, View contract, and the argument of
     * the adapter provider.
     */
    @Binds
    abstract fun bindView(fragment: AccessoriesDetailsFragment): AccessoriesDetailsContract.View
}
