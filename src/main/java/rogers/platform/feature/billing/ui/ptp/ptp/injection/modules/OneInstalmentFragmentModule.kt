/*
 * Wires the one-instalment screen into Dagger. The abstract bindings expose the concrete
 * interactor, presenter, router and fragment under their contract types, and also expose the
 * fragment as a plain Fragment, which is what the router's fragment parameter receives. The nested
 * ProviderModule builds nothing itself: it forwards each request for the style, the adapter and
 * the presenter delegate to a Delegate, so the component must supply a Delegate binding. The
 * presenter delegate obtained here is the one the router reads its payment method dialog style
 * from.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentContract
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentFragment
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentInteractor
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentPresenter
import rogers.platform.feature.billing.ui.ptp.ptp.OneInstalmentRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [OneInstalmentFragmentModule.ProviderModule::class])
abstract class OneInstalmentFragmentModule {
    @Binds
    abstract fun bindInteractor(interactor: OneInstalmentInteractor): OneInstalmentContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: OneInstalmentPresenter): OneInstalmentContract.Presenter
    @Binds
    abstract fun bindRouter(router: OneInstalmentRouter): OneInstalmentContract.Router

    @Binds
    abstract fun bindView(fragment: OneInstalmentFragment): OneInstalmentContract.View

    @Binds
    abstract fun bindFragment(fragment: OneInstalmentFragment): Fragment



    @Module
    class ProviderModule {
        /**
         * The style is provided as an unqualified Int. The component can therefore hold no other
         * unqualified Int binding, and the value must be a style resource, as the Delegate method
         * declares.
         */
        @Provides
        fun providePtpFragmentStyle(delegate: Delegate) =
            delegate.providePtpFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: OneInstalmentFragment, delegate: Delegate) =
            delegate.providePtpFragmentAdapter(fragment)

        @Provides
        fun providePtpPresenterDelegate(fragment: OneInstalmentFragment, delegate: Delegate) =
            delegate.providePtpPresenterDelegate(fragment)
    }

    interface Delegate {
        @StyleRes
        fun providePtpFragmentStyle(): Int

        fun providePtpFragmentAdapter(fragment: OneInstalmentFragment): ViewHolderAdapter

        fun providePtpPresenterDelegate(fragment: OneInstalmentFragment): OneInstalmentContract.PresenterDelegate
    }
}
