/*
 * Wires the usage screen for Dagger: the fragment is bound as both Fragment and View, and the
 * presenter, interactor and router are bound to their contract types. The style resource, list
 * adapter and presenter delegate come from a Delegate that the including graph must provide, and
 * the nested ProviderModule turns those Delegate calls into bindings. The contract types in turn
 * let the presenter receive its view, interactor and router through constructor injection.
 */
package rogers.platform.feature.internet.ui.usage.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.internet.ui.usage.InternetUsageContract
import rogers.platform.feature.internet.ui.usage.InternetUsageFragment
import rogers.platform.feature.internet.ui.usage.InternetUsageInteractor
import rogers.platform.feature.internet.ui.usage.InternetUsagePresenter
import rogers.platform.feature.internet.ui.usage.InternetUsageRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = arrayOf(InternetUsageFragmentModule.ProviderModule::class))
internal abstract class InternetUsageFragmentModule {
    @Binds
    abstract fun bindFragment(fragment: InternetUsageFragment): Fragment

    @Binds
    abstract fun bindView(fragment: InternetUsageFragment): InternetUsageContract.View

    @Binds
    abstract fun bindPresenter(presenter: InternetUsagePresenter): InternetUsageContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: InternetUsageInteractor): InternetUsageContract.Interactor

    @Binds
    abstract fun bindRouter(router: InternetUsageRouter): InternetUsageContract.Router

    /**
     * Supplied by the including graph; this module's bindings cannot be built without it.
     */
    interface Delegate {
        fun provideInternetUsagePresenterDelegate(fragment: InternetUsageFragment): InternetUsageContract.PresenterDelegate
        @StyleRes
        fun provideInternetUsageFragmentStyle(): Int
        fun provideInternetUsageFragmentAdapter(fragment: InternetUsageFragment): ViewHolderAdapter
    }

    @Module
    class ProviderModule {
        @Provides
        @StyleRes
        fun provideInternetUsageFragmentFragmentStyle(delegate: Delegate) = delegate.provideInternetUsageFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: InternetUsageFragment, delegate: Delegate) =
                delegate.provideInternetUsageFragmentAdapter(fragment)

        /**
         * The router and presenter both depend on this delegate, and it is built from the fragment
         * on each request since no scope is declared.
         */
        @Provides
        fun provideInternetUsagePresenterDelegate(fragment: InternetUsageFragment, delegate: Delegate) = delegate.provideInternetUsagePresenterDelegate(fragment)
    }
}
