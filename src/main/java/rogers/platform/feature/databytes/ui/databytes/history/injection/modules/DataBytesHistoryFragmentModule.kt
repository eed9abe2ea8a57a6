/*
 * Wires the data-bytes history screen into a Dagger graph. The abstract @Binds methods expose the
 * concrete router, fragment, interactor and presenter under their contract types, and the fragment
 * also as a plain Fragment. The included ProviderModule supplies the adapter and the style
 * resource by forwarding to a Delegate, so the graph only resolves once some other module binds
 * Delegate.
 */
package rogers.platform.feature.databytes.ui.databytes.history.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryContract
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryInteractor
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryPresenter
import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [DataBytesHistoryFragmentModule.ProviderModule::class])
abstract class DataBytesHistoryFragmentModule {
    @Binds
    abstract fun bindRouter(router: DataBytesHistoryRouter): DataBytesHistoryContract.Router

    @Binds
    abstract fun bindView(view: DataBytesHistoryFragment): DataBytesHistoryContract.View

    @Binds
    abstract fun bindInteractor(interactor: DataBytesHistoryInteractor): DataBytesHistoryContract.Interactor

    /**
     * Lets anything in this graph that asks for a plain Fragment receive the history fragment.
     */
    @Binds
    abstract fun bindFragment(fragment: DataBytesHistoryFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: DataBytesHistoryPresenter): DataBytesHistoryContract.Presenter

    @Module
    class ProviderModule {
        /**
         * The adapter is built by the Delegate for this specific fragment instance, so it is
         * created after the fragment exists.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: DataBytesHistoryFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideDataBytesHistoryFragmentAdapter(fragment)

        @Provides
        fun provideDataBytesHistoryFragmentStyle(delegate: Delegate): Int {
            return delegate.provideDataBytesHistoryFragmentStyle()
        }
    }

    interface Delegate {
        fun provideDataBytesHistoryFragmentAdapter(fragment: DataBytesHistoryFragment): ViewHolderAdapter

        @StyleRes
        fun provideDataBytesHistoryFragmentStyle(): Int
    }
}
