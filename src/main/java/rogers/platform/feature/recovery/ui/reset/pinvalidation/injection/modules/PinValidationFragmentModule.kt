/*
 * Dagger module for the PIN validation screen. It binds the fragment both as a Fragment and as the
 * contract View, and binds the interactor, presenter and router implementations to their contract
 * interfaces. The style resource and the view-holder adapter are not built here. ProviderModule
 * forwards both requests to a Delegate, which another module must supply.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationContract
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationInteractor
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationPresenter
import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PinValidationFragmentModule.ProviderModule::class])
abstract class PinValidationFragmentModule {

    @Module
    class ProviderModule {

        @Provides
        @StyleRes
        fun providePinValidationFragmentStyle(delegate: Delegate) = delegate.providePinValidationFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: PinValidationFragment, delegate: Delegate) = delegate.providePinValidationFragmentAdapter(fragment)
    }

    @Binds
    abstract fun bindFragment(fragment: PinValidationFragment): Fragment

    @Binds
    abstract fun bindView(fragment: PinValidationFragment): PinValidationContract.View

    @Binds
    abstract fun bindInteractor(interactor: PinValidationInteractor): PinValidationContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: PinValidationPresenter): PinValidationContract.Presenter

    @Binds
    abstract fun bindRouter(router: PinValidationRouter): PinValidationContract.Router

    /**
     * Nothing in this module binds Delegate, so any component that installs
     * PinValidationFragmentModule must provide an implementation.
     */
    interface Delegate {

        fun providePinValidationFragmentAdapter(fragment: PinValidationFragment): ViewHolderAdapter

        @StyleRes
        fun providePinValidationFragmentStyle(): Int
    }
}
