/*
 * Dagger wiring for the countdown screen. The fragment is bound both as a plain Fragment and as
 * the contract's View, and the interactor, presenter and router classes are bound to their
 * contract interfaces. The nested ProviderModule, pulled in through includes, supplies the style
 * resource and the list adapter by forwarding to a Delegate, so any component that installs this
 * module must also provide a Delegate.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownContract
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownInteractor
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownPresenter
import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [
        DataBytesCountdownFragmentModule.ProviderModule::class
    ]
)
abstract class DataBytesCountdownFragmentModule {

    interface Delegate {
        fun provideDataBytesCountdownFragmentAdapter(fragment: DataBytesCountdownFragment): ViewHolderAdapter

        @StyleRes
        fun provideDataBytesCountdownFragmentStyle(): Int
    }

    @Binds
    abstract fun bindFragment(fragment: DataBytesCountdownFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: DataBytesCountdownInteractor): DataBytesCountdownContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: DataBytesCountdownPresenter): DataBytesCountdownContract.Presenter

    @Binds
    abstract fun bindRouter(router: DataBytesCountdownRouter): DataBytesCountdownContract.Router

    @Binds
    abstract fun bindView(fragment: DataBytesCountdownFragment): DataBytesCountdownContract.View

    @Module
    class ProviderModule {

        /**
         * The Int is unqualified, so within the component it answers any request for a plain Int,
         * and a second unqualified Int binding there would be a duplicate.
         */
        @Provides
        fun provideDataBytesCountdownFragmentStyle(delegate: Delegate): Int =
            delegate.provideDataBytesCountdownFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
            fragment: DataBytesCountdownFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideDataBytesCountdownFragmentAdapter(fragment)
    }
}
