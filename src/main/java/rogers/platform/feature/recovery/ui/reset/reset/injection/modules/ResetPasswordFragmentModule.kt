/*
 * Wires the reset-password screen for Dagger. It binds the fragment, presenter, interactor and
 * router to their contract interfaces, and takes the list adapter and a style resource from a
 * Delegate that the enclosing graph must supply.
 */
package rogers.platform.feature.recovery.ui.reset.reset.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordContract
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragment
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordInteractor
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordPresenter
import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [ResetPasswordFragmentModule.ProviderModule::class])
abstract class ResetPasswordFragmentModule {

    /**
     * Supplied from outside this module; both ProviderModule methods only forward to it.
     */
    interface Delegate {
        @StyleRes
        fun provideResetPasswordFragmentStyle() : Int

        fun provideResetPasswordFragmentAdapter(fragment: ResetPasswordFragment) : ViewHolderAdapter
    }

    /**
     * The same fragment is bound as a plain Fragment, which is what ResetPasswordRouter's
     * constructor asks for, and also as the View below.
     */
    @Binds
    abstract fun bindFragment(fragment: ResetPasswordFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: ResetPasswordPresenter): ResetPasswordContract.Presenter

    @Binds
    abstract fun bindView(fragment: ResetPasswordFragment): ResetPasswordContract.View

    @Binds
    abstract fun bindInteractor(interactor: ResetPasswordInteractor): ResetPasswordContract.Interactor

    @Binds
    abstract fun bindRouter(router: ResetPasswordRouter): ResetPasswordContract.Router

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(fragment: ResetPasswordFragment, delegate: Delegate) : ViewHolderAdapter = delegate.provideResetPasswordFragmentAdapter(fragment)

        /**
         * Returns an unqualified Int, so it is the binding for any plain Int injected through this
         * graph.
         */
        @Provides
        fun provideResetPasswordFragmentStyle(delegate: Delegate) : Int = delegate.provideResetPasswordFragmentStyle()
    }

}
