/*
 * Wires the data bytes activation screen's VIPER pieces into Dagger. The fragment is bound both as
 * a plain Fragment and as the contract View, and the concrete presenter, interactor and router are
 * bound to their contract interfaces. A nested provider module, pulled in through the includes
 * list, asks an outside Delegate for the adapter and the style resource, so any component that
 * installs this module must also bind a Delegate.
 */
package rogers.platform.feature.databytes.ui.databytes.activation.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationContract
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationInteractor
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationPresenter
import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [DataBytesActivationFragmentModule.ProviderModule::class])
abstract class DataBytesActivationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: DataBytesActivationFragment): Fragment

    @Binds
    abstract fun bindView(fragment: DataBytesActivationFragment): DataBytesActivationContract.View

    @Binds
    abstract fun bindPresenter(presenter: DataBytesActivationPresenter): DataBytesActivationContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: DataBytesActivationInteractor): DataBytesActivationContract.Interactor

    @Binds
    abstract fun bindRouter(router: DataBytesActivationRouter): DataBytesActivationContract.Router

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(fragment: DataBytesActivationFragment, delegate: Delegate): ViewHolderAdapter {
            // Building the adapter is left to the delegate, which receives the fragment the
            // adapter will serve.
            return delegate.provideDataBytesActivationFragmentAdapter(fragment)
        }

        @Provides
        fun provideDataBytesActivationFragmentStyle(delegate: Delegate): Int {
            return delegate.provideDataBytesActivationFragmentStyle()
        }
    }

    interface Delegate {
        fun provideDataBytesActivationFragmentAdapter(fragment: DataBytesActivationFragment): ViewHolderAdapter
        @StyleRes fun provideDataBytesActivationFragmentStyle(): Int
    }
}
